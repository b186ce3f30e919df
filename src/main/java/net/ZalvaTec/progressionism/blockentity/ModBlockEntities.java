/*
 * Registers the alloy furnace block entity type under the progressionism namespace and binds
 * AlloyFurnaceBlockEntity's constructor to the ALLOY_FURNACE block. Registration runs in the
 * static initializer, so calling registerModBlockEntities, which only logs, is what triggers it.
 */
package net.ZalvaTec.progressionism.blockentity;

import net.ZalvaTec.progressionism.Progressionism;
import net.ZalvaTec.progressionism.block.ModBlocks;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class ModBlockEntities {

    private ModBlockEntities() {
    }

    public static final BlockEntityType<AlloyFurnaceBlockEntity> ALLOY_FURNACE =
            register(
                    "alloy_furnace",
                    AlloyFurnaceBlockEntity::new,
                    ModBlocks.ALLOY_FURNACE
            );

    /**
     * Builds the type with the Fabric builder, which creates entities through factory for the
     * given blocks, and registers it under the identifier progressionism:name.
     */
    private static <T extends BlockEntity> BlockEntityType<T> register(
            String name,
            FabricBlockEntityTypeBuilder.Factory<? extends T> factory,
            Block... blocks
    ) {
        Identifier id = Identifier.fromNamespaceAndPath("progressionism", name);

        return Registry.register(
                BuiltInRegistries.BLOCK_ENTITY_TYPE,
                id,
                FabricBlockEntityTypeBuilder.<T>create(factory, blocks).build()
        );
    }

    /**
     * Calling this static method loads the class, which runs the ALLOY_FURNACE initializer above.
     */
    public static void registerModBlockEntities() {
        Progressionism.LOGGER.info("Registering Mod Block Entities for progressionism");
    }
}
