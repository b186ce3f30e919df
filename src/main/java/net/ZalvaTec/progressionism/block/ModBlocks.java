/*
 * Creates each block from properties that already carry its block registry key, then registers the
 * block and a matching block item under the same id.
 */
package net.ZalvaTec.progressionism.block;

import java.util.function.Function;

import net.ZalvaTec.progressionism.Progressionism;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Holds this mod's blocks, each with its block item. They are registered when the class is first
 * loaded.
 */
public final class ModBlocks {

    private ModBlocks() {
    }

    public static final Block ALLOY_FURNACE = registerBlock("alloy_furnace", AlloyFurnaceBlock::new);

    private static Block registerBlock(String name, Function<BlockBehaviour.Properties, Block> factory) {
        Identifier id = Identifier.fromNamespaceAndPath("progressionism", name);

        // setId comes before the factory call, so the block is built from properties already tied
        // to its id.
        Block block = factory.apply(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, id)));
        Registry.register(BuiltInRegistries.BLOCK, id, block);
        // The item shares the block's id, e.g. progressionism:alloy_furnace names both the block
        // and its item.
        Registry.register(BuiltInRegistries.ITEM, id,
                new BlockItem(block, new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id))));

        return block;
    }

    /**
     * Calling this static method loads the class, whose field initializers register ALLOY_FURNACE;
     * the body itself only logs.
     */
    public static void registerModBlocks() {
        Progressionism.LOGGER.info("Registering Mod Blocks for progressionism");
    }
}
