// Stand-in for Minecraft's Item: stack size, durability, defence and repair tag.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.equipment.*;

public class Item {
    private final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
    }

    public int getDefaultMaxStackSize() {
        return properties.maxStackSize;
    }

    public int getMaxDamage() {
        return properties.maxDamage;
    }

    public int getDefense() {
        return properties.defense;
    }

    public TagKey<Item> getRepairable() {
        return properties.repairable;
    }

    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;
        private int defense;
        private TagKey<Item> repairable;

        /**
         * Ignores the id, unlike Minecraft, whose Item constructor throws when none is set.
         */
        public Properties setId(ResourceKey<Item> id) {
            return this;
        }

        public Properties stacksTo(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        private Properties durability(int maxDamage, TagKey<Item> repairable) {
            this.maxDamage = maxDamage;
            this.repairable = repairable;
            return stacksTo(1);
        }

        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            defense = material.defense().get(type);
            return durability(type.getDurability(material.durability()), material.repairIngredient());
        }

        /**
         * Ignores damage and speed, and every tool kind shares this body, unlike Minecraft, which
         * sets attributes and per-tool mining rules.
         */
        public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
            return durability(material.durability(), material.repairItems());
        }

        public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return sword(material, attackDamage, attackSpeed);
        }

        public Properties axe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return sword(material, attackDamage, attackSpeed);
        }

        public Properties shovel(ToolMaterial material, float attackDamage, float attackSpeed) {
            return sword(material, attackDamage, attackSpeed);
        }

        public Properties hoe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return sword(material, attackDamage, attackSpeed);
        }
    }
}
