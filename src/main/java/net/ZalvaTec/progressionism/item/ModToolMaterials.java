/*
 * Defines the bronze tool material: its incorrect-blocks tag, 190 durability, speed, damage bonus,
 * enchantability and repair tag.
 */
package net.ZalvaTec.progressionism.item;

import net.ZalvaTec.progressionism.tags.ModTags;
import net.minecraft.world.item.ToolMaterial;

public class ModToolMaterials {

    public static final ToolMaterial BRONZE = new ToolMaterial(
            ModTags.Blocks.INCORRECT_FOR_BRONZE_TOOL,
            190,
            5.0F,
            1.5F,
            9,
            ModTags.Items.BRONZE_REPAIR
    );
}
