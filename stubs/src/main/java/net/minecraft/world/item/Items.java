// Stand-in for Minecraft's Items: the vanilla items the jobs use.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class Items {
    public static final Item RAW_COPPER = register("raw_copper", 64);
    public static final Item COAL = register("coal", 64);
    public static final Item CHARCOAL = register("charcoal", 64);
    public static final Item STICK = register("stick", 64);
    public static final Item OAK_PLANKS = register("oak_planks", 64);
    public static final Item LAVA_BUCKET = register("lava_bucket", 1);
    public static final Item BOW = register("bow", 1);
    public static final Item IRON_SWORD = register("iron_sword", 1);
    public static final Item COPPER_SWORD = register("copper_sword", 1);
    public static final Item COPPER_PICKAXE = register("copper_pickaxe", 1);
    public static final Item COPPER_AXE = register("copper_axe", 1);
    public static final Item COPPER_SHOVEL = register("copper_shovel", 1);
    public static final Item COPPER_HOE = register("copper_hoe", 1);
    public static final Item COPPER_SPEAR = register("copper_spear", 1);
    public static final Item COPPER_HELMET = register("copper_helmet", 1);
    public static final Item COPPER_CHESTPLATE = register("copper_chestplate", 1);
    public static final Item COPPER_LEGGINGS = register("copper_leggings", 1);
    public static final Item COPPER_BOOTS = register("copper_boots", 1);
    public static final Item COPPER_HORSE_ARMOR = register("copper_horse_armor", 1);

    /**
     * Gives each item only a stack size, so the copper tools and armour here lack the durability,
     * defence and repair tag they have in Minecraft.
     */
    private static Item register(String id, int maxStackSize) {
        return Registry.register(BuiltInRegistries.ITEM, Identifier.withDefaultNamespace(id),
                new Item(new Item.Properties().stacksTo(maxStackSize)));
    }
}
