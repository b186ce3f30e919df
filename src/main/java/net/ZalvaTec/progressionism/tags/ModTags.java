package net.ZalvaTec.progressionism.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * These keys only name tags; their members come from tag data files found by namespace and path,
 * so changing a path string leaves that tag empty without any error.
 */
@SuppressWarnings("null")
public class ModTags {
    public static class Blocks {
        // block тег: блоки, для которых нужен бронзовый инструмент.
        public static final TagKey<Block> NEEDS_BRONZE_TOOL = TagKey.create(
                Registries.BLOCK,
                Identifier.fromNamespaceAndPath("progressionism", "needs_bronze_tool")
        );

        // block тег: блоки, для которых бронзовый инструмент не подходит.
        public static final TagKey<Block> INCORRECT_FOR_BRONZE_TOOL = TagKey.create(
                Registries.BLOCK,
                Identifier.fromNamespaceAndPath("progressionism", "incorrect_for_bronze_tool")
        );
    }

    /**
     * Item tags follow the same rule, in the item registry.
     */
    public static class Items {
        // item тег: материалы для ремонта бронзы.
        public static final TagKey<Item> BRONZE_REPAIR = TagKey.create(
                Registries.ITEM,
                Identifier.fromNamespaceAndPath("progressionism", "bronze_repair")
        );
    }
}
