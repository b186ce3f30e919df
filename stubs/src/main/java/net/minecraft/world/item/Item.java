// Stand-in for Minecraft's Item: stack size, durability, armour defence and repair tag from its Properties.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;

public class Item {
    private final int maxStackSize;
    private final int maxDamage;
    private final int defense;
    private final TagKey<Item> repairable;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.defense = properties.defense;
        this.repairable = properties.repairable;
    }

    public int getDefaultMaxStackSize() {
        return maxStackSize;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    /** Armour points this item gives when worn (the game keeps them as attribute modifiers). */
    public int getDefense() {
        return defense;
    }

    public TagKey<Item> getRepairable() {
        return repairable;
    }

    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;
        private int defense;
        private TagKey<Item> repairable;

        public Properties setId(ResourceKey<Item> id) {
            return this;
        }

        public Properties stacksTo(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties durability(int maxDamage) {
            this.maxDamage = maxDamage;
            return stacksTo(1);
        }

        public Properties repairable(TagKey<Item> tag) {
            this.repairable = tag;
            return this;
        }

        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            this.defense = material.defense().getOrDefault(type, 0);
            return durability(type.getDurability(material.durability())).repairable(material.repairIngredient());
        }

        private Properties tool(ToolMaterial material) {
            return durability(material.durability()).repairable(material.repairItems());
        }

        public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material);
        }

        public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material);
        }

        public Properties axe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material);
        }

        public Properties shovel(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material);
        }

        public Properties hoe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material);
        }
    }
}
