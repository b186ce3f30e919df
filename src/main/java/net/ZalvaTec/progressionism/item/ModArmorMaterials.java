/*
 * Defines the bronze armor material and the equipment asset key that points to its
 * "progressionism:bronze" asset.
 */
package net.ZalvaTec.progressionism.item;

import net.ZalvaTec.progressionism.tags.ModTags;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorMaterials;
import net.minecraft.world.item.equipment.EquipmentAsset;

public class ModArmorMaterials {

    /**
     * Registry key for the "equipment_asset" registry, needed so BRONZE_KEY can be created as a
     * key inside it.
     */
    public static final ResourceKey<? extends Registry<EquipmentAsset>> REGISTRY_KEY =
            ResourceKey.createRegistryKey(
                    Identifier.withDefaultNamespace("equipment_asset")
            );

    public static final ResourceKey<EquipmentAsset> BRONZE_KEY =
            ResourceKey.create(
                    REGISTRY_KEY,
                    Identifier.fromNamespaceAndPath("progressionism", "bronze")
            );

    /**
     * The arguments are, in order: durability multiplier 7, per-piece defense from makeDefense
     * (boots 2, leggings 3, chestplate 4, helmet 1, body 4), enchantability 8, the copper equip
     * sound, toughness 0, knockback resistance 0, the bronze repair tag and the asset key.
     */
    public static final ArmorMaterial BRONZE_ARMOR_MATERIAL =
            new ArmorMaterial(
                    7,
                    ArmorMaterials.makeDefense(2, 3, 4, 1, 4),
                    8,
                    SoundEvents.ARMOR_EQUIP_COPPER,
                    0.0F,
                    0.0F,
                    ModTags.Items.BRONZE_REPAIR,
                    BRONZE_KEY
            );
}
