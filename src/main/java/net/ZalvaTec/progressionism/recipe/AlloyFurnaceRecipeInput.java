package net.ZalvaTec.progressionism.recipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

/**
 * A fixed two-slot input: slot 0 is checked against input1 and slot 1 against input2.
 */
public record AlloyFurnaceRecipeInput(ItemStack input1, ItemStack input2) implements RecipeInput {
    @Override
    public ItemStack getItem(int index) {
        return switch (index) {
            case 0 -> input1;
            case 1 -> input2;
            // Any other index gives an empty stack instead of throwing.
            default -> ItemStack.EMPTY;
        };
    }

    @Override
    public int size() {
        return 2;
    }
}
