// Stand-in for Minecraft's RecipeType: the kind a recipe is looked up by.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}
