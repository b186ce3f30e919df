// Stand-in for Minecraft's Mob: equipment, drop chances, loot pick-up and the spawn-time equipment roll.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class Mob {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
    private boolean canPickUpLoot;

    protected Mob(Level level) {
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public void setDropChance(EquipmentSlot slot, float chance) {
        dropChances.put(slot, chance);
    }

    public float getDropChance(EquipmentSlot slot) {
        return dropChances.getOrDefault(slot, 0.085F);
    }

    public boolean canPickUpLoot() {
        return canPickUpLoot;
    }

    public void setCanPickUpLoot(boolean canPickUpLoot) {
        this.canPickUpLoot = canPickUpLoot;
    }

    /** Where the game prepares a natural spawn; here it only rolls the equipment. */
    public void finalizeSpawn(RandomSource random, DifficultyInstance difficulty) {
        populateDefaultEquipmentSlots(random, difficulty);
    }

    /**
     * Like the game's roll, with copper as the only tier the stand-in knows: a chance scaled by
     * difficulty to wear armour, boots first, each further piece stopping the set at 25%.
     */
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        if (random.nextFloat() < 0.15F * difficulty.getSpecialMultiplier()) {
            ItemStack[] pieces = {new ItemStack(Items.COPPER_BOOTS), new ItemStack(Items.COPPER_LEGGINGS),
                    new ItemStack(Items.COPPER_CHESTPLATE), new ItemStack(Items.COPPER_HELMET)};
            EquipmentSlot[] slots = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};
            for (int i = 0; i < slots.length; i++) {
                if (i > 0 && random.nextFloat() < 0.25F) {
                    break;
                }
                if (getItemBySlot(slots[i]).isEmpty()) {
                    setItemSlot(slots[i], pieces[i]);
                }
            }
        }
    }
}
