// Stand-in for Minecraft's ContainerHelper: slot list helpers and item saving.
package net.minecraft.world;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.*;

public final class ContainerHelper {
    public static ItemStack removeItem(List<ItemStack> items, int slot, int amount) {
        return slot >= 0 && slot < items.size() && !items.get(slot).isEmpty() && amount > 0
                ? items.get(slot).split(amount) : ItemStack.EMPTY;
    }

    public static ItemStack takeItem(List<ItemStack> items, int slot) {
        return slot >= 0 && slot < items.size() ? items.set(slot, ItemStack.EMPTY) : ItemStack.EMPTY;
    }

    /**
     * Stores every slot by position, empty ones included, where Minecraft stores only non-empty
     * stacks, each with its slot index.
     */
    public static void saveAllItems(ValueOutput output, NonNullList<ItemStack> items) {
        output.store("Items", items.stream().map(ItemStack::copy).toList());
    }

    public static void loadAllItems(ValueInput input, NonNullList<ItemStack> items) {
        input.<List<ItemStack>>read("Items").ifPresent(saved -> {
            for (int slot = 0; slot < saved.size() && slot < items.size(); slot++) {
                items.set(slot, saved.get(slot).copy());
            }
        });
    }
}
