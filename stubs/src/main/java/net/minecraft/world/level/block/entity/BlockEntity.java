// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.*;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos worldPosition;
    private BlockState blockState;
    protected Level level;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.worldPosition = pos;
        this.blockState = state;
    }

    public BlockEntityType<?> getType() {
        return type;
    }

    public BlockPos getBlockPos() {
        return worldPosition;
    }

    public BlockState getBlockState() {
        return blockState;
    }

    public void setBlockState(BlockState state) {
        this.blockState = state;
    }

    public Level getLevel() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    /**
     * Does nothing here; in Minecraft this marks the chunk as needing a save and updates
     * neighbours for comparators.
     */
    public void setChanged() {
    }

    protected void loadAdditional(ValueInput input) {
    }

    protected void saveAdditional(ValueOutput output) {
    }

    public final void loadWithComponents(ValueInput input) {
        loadAdditional(input);
    }

    public final void saveWithoutMetadata(ValueOutput output) {
        saveAdditional(output);
    }
}
