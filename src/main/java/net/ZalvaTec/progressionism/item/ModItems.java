/*
 * Registers this mod's items under the progressionism namespace: raw tin, bronze ingot, four
 * bronze armour pieces and five bronze tools. Each field is built in declaration order through
 * registerItem, which hands the factory Properties already carrying the item's registry key and
 * then registers what the factory makes. Armour and tools only configure those Properties before a
 * plain Item is created, so their stats live in the Properties and materials rather than in
 * subclasses.
 */
package net.ZalvaTec.progressionism.item;

import java.util.function.Function;

import net.ZalvaTec.progressionism.Progressionism;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorType;

/**
 * Holds this mod's items. They are registered when the class is first loaded.
 */
public final class ModItems {

    private ModItems() {
    }

    public static final Item RAW_TIN = registerItem("raw_tin", Item::new);
    public static final Item BRONZE_INGOT = registerItem("bronze_ingot", Item::new);

    /**
     * The per-piece figures that BronzeGearTest expects, 77, 112, 105 and 91, are 7 times the
     * game's ArmorType slot factors 11, 16, 15 and 13.
     */
    public static final Item BRONZE_HELMET = registerArmor("bronze_helmet", ArmorType.HELMET);
    public static final Item BRONZE_CHESTPLATE = registerArmor("bronze_chestplate", ArmorType.CHESTPLATE);
    public static final Item BRONZE_LEGGINGS = registerArmor("bronze_leggings", ArmorType.LEGGINGS);
    public static final Item BRONZE_BOOTS = registerArmor("bronze_boots", ArmorType.BOOTS);

    // Attack values of the game's tools at the tier between stone and iron.
    public static final Item BRONZE_SWORD = registerItem("bronze_sword",
            properties -> new Item(properties.sword(ModToolMaterials.BRONZE, 3.0F, -2.4F)));
    /**
     * The first float is added to the material's attack bonus, and the second is added to the base
     * attack speed of 4, so -2.8 gives 1.2 attacks per second.
     */
    public static final Item BRONZE_PICKAXE = registerItem("bronze_pickaxe",
            properties -> new Item(properties.pickaxe(ModToolMaterials.BRONZE, 1.0F, -2.8F)));
    public static final Item BRONZE_AXE = registerItem("bronze_axe",
            properties -> new Item(properties.axe(ModToolMaterials.BRONZE, 6.0F, -3.1F)));
    public static final Item BRONZE_SHOVEL = registerItem("bronze_shovel",
            properties -> new Item(properties.shovel(ModToolMaterials.BRONZE, 1.5F, -3.0F)));
    public static final Item BRONZE_HOE = registerItem("bronze_hoe",
            properties -> new Item(properties.hoe(ModToolMaterials.BRONZE, -1.5F, -1.5F)));

    /**
     * All four pieces share one material; the ArmorType picks the slot and so scales durability
     * and defense.
     */
    private static Item registerArmor(String name, ArmorType type) {
        return registerItem(name, properties -> new Item(properties.humanoidArmor(ModArmorMaterials.BRONZE_ARMOR_MATERIAL, type)));
    }

    /**
     * One id feeds both the Properties key and the registration, so they always agree.
     * Registry.register returns the stored item, which becomes the field's value.
     */
    private static Item registerItem(String name, Function<Item.Properties, Item> factory) {
        Identifier id = Identifier.fromNamespaceAndPath("progressionism", name);

        return Registry.register(
                BuiltInRegistries.ITEM,
                id,
                factory.apply(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id)))
        );
    }

    /**
     * Calling this forces the class to load, which registers every item above. The body itself
     * only logs.
     */
    public static void registerModItems() {
        Progressionism.LOGGER.info("Registering Mod Items for progressionism");
    }
}
