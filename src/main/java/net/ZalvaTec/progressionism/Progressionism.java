/*
 * Mod entry point: onInitialize triggers registration of items, blocks, block entity types, menu
 * types, recipe serializers and recipe types in that order, then registers fuels. LOGGER, named by
 * MOD_ID, is shared with ModItems and ModBlocks, which log through it when their register methods
 * run.
 */
package net.ZalvaTec.progressionism;

import net.ZalvaTec.progressionism.block.ModBlocks;
import net.ZalvaTec.progressionism.blockentity.ModBlockEntities;
import net.ZalvaTec.progressionism.fuel.ProgressionismFuel;
import net.ZalvaTec.progressionism.item.ModItems;
import net.ZalvaTec.progressionism.menu.ModMenuTypes;
import net.ZalvaTec.progressionism.recipe.ModRecipeSerializers;
import net.ZalvaTec.progressionism.recipe.ModRecipeTypes;
import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Progressionism implements ModInitializer {
    public static final String MOD_ID = "progressionism";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // These first two classes register in their static initializers, so each call works by
        // loading the class.
        ModItems.registerModItems();
        ModBlocks.registerModBlocks();
        ModBlockEntities.registerModBlockEntities();
        ModMenuTypes.registerModMenuTypes();
        ModRecipeSerializers.registerModRecipeSerializers();
        ModRecipeTypes.registerModRecipeTypes();

        // Looks items up in the registry, so it runs after every item is registered.
        ProgressionismFuel.registerFuels();
    }
}
