/*
 * Registers the alloy furnace recipe serializer, under progressionism:alloy_furnace, when the
 * class is initialized. Calling the static log method is enough to trigger that initialization.
 */
package net.ZalvaTec.progressionism.recipe;

import net.ZalvaTec.progressionism.Progressionism;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.crafting.RecipeSerializer;

public final class ModRecipeSerializers {
    private ModRecipeSerializers() {}

    /**
     * Built from AlloyFurnaceRecipe's codecs. This registered instance is the one getSerializer
     * returns.
     */
    public static final RecipeSerializer<AlloyFurnaceRecipe> ALLOY_FURNACE =
        Registry.register(
            BuiltInRegistries.RECIPE_SERIALIZER,
            Identifier.fromNamespaceAndPath("progressionism", "alloy_furnace"),
            new RecipeSerializer<>(AlloyFurnaceRecipe.CODEC, AlloyFurnaceRecipe.STREAM_CODEC)
        );

    /**
     * It only logs, but the first call to it forces the static registration above to run.
     */
    public static void registerModRecipeSerializers() {
        Progressionism.LOGGER.info("Registering Mod Recipe Serializers for progressionism");
    }
}
