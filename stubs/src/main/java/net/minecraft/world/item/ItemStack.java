// Stand-in for Minecraft's ItemStack: an item and a count; empty when the count is 0.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private int count;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    /**
     * Null when empty, where Minecraft returns air.
     */
    public Item getItem() {
        return isEmpty() ? null : item;
    }

    public boolean is(Item other) {
        return !isEmpty() && item == other;
    }

    public boolean is(TagKey<Item> tag) {
        return !isEmpty() && tag.contains(BuiltInRegistries.ITEM.getKey(item));
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void setCount(int count) {
        if (this != EMPTY) {
            this.count = count;
        }
    }

    public void grow(int amount) {
        setCount(count + amount);
    }

    public void shrink(int amount) {
        grow(-amount);
    }

    public int getMaxStackSize() {
        return isEmpty() ? 64 : item.getDefaultMaxStackSize();
    }

    public void limitSize(int maxSize) {
        if (!isEmpty() && count > maxSize) {
            setCount(maxSize);
        }
    }

    public ItemStack copy() {
        return isEmpty() ? EMPTY : new ItemStack(item, count);
    }

    public ItemStack split(int amount) {
        ItemStack result = new ItemStack(item, Math.min(amount, getCount()));
        shrink(result.getCount());
        return result;
    }

    public int getMaxDamage() {
        return isEmpty() ? 0 : item.getMaxDamage();
    }

    public boolean isValidRepairItem(ItemStack repairItem) {
        return !isEmpty() && item.getRepairable() != null && repairItem.is(item.getRepairable());
    }

    /**
     * Compares items only; Minecraft also compares data components.
     */
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        return a.getItem() == b.getItem();
    }

}
