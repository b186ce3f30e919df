/*
 * Registers the alloy furnace recipe type under progressionism:alloy_furnace as soon as the class
 * is initialized. The log method exists so that calling it loads the class.
 */
package net.ZalvaTec.progressionism.recipe;

import net.ZalvaTec.progressionism.Progressionism;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.crafting.RecipeType;

public final class ModRecipeTypes {
    private ModRecipeTypes() {}

    public static final RecipeType<AlloyFurnaceRecipe> ALLOY_FURNACE =
        Registry.register(
            BuiltInRegistries.RECIPE_TYPE,
            Identifier.fromNamespaceAndPath("progressionism", "alloy_furnace"),
            new RecipeType<AlloyFurnaceRecipe>() {}
        );

    public static void registerModRecipeTypes() {
        // Calling this triggers the class's static initialization, which runs the registration
        // above.
        Progressionism.LOGGER.info("Registering Mod Recipe Types for progressionism");
    }
}
