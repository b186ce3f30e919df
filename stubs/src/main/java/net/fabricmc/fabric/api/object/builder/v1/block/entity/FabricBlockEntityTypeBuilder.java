// Stand-in for Fabric API's FabricBlockEntityTypeBuilder.
package net.fabricmc.fabric.api.object.builder.v1.block.entity;

import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public record FabricBlockEntityTypeBuilder<T extends BlockEntity>(Factory<? extends T> factory, Set<Block> blocks) {
    public static <T extends BlockEntity> FabricBlockEntityTypeBuilder<T> create(Factory<? extends T> factory, Block... blocks) {
        return new FabricBlockEntityTypeBuilder<>(factory, Set.of(blocks));
    }

    /**
     * Builds the type from the blocks alone and drops the factory; Fabric API's built type keeps
     * it to create entities.
     */
    public BlockEntityType<T> build() {
        return new BlockEntityType<>(blocks);
    }

    @FunctionalInterface
    public interface Factory<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }
}
