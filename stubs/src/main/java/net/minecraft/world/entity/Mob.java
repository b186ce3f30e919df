// Stand-in for Minecraft's Mob: equipment, drop chances, loot pick-up, the spawn roll.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.item.*;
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

    public void finalizeSpawn(RandomSource random, DifficultyInstance difficulty) {
        populateDefaultEquipmentSlots(random, difficulty);
    }

    /**
     * Always gives copper, and the 0.25 stop chance never drops on hard, unlike Minecraft, which
     * also rolls the armour material.
     */
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        Item[] copper = {Items.COPPER_BOOTS, Items.COPPER_LEGGINGS, Items.COPPER_CHESTPLATE, Items.COPPER_HELMET};
        if (random.nextFloat() < 0.15F * difficulty.getSpecialMultiplier()) {
            for (int i = 0; i < copper.length && (i == 0 || random.nextFloat() >= 0.25F); i++) {
                EquipmentSlot slot = EquipmentSlot.values()[EquipmentSlot.FEET.ordinal() + i];
                if (getItemBySlot(slot).isEmpty()) {
                    setItemSlot(slot, new ItemStack(copper[i]));
                }
            }
        }
    }
}
