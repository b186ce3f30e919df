// Stand-in for Minecraft's Level: block states and block entities by position, ticked on demand.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Player> players = new ArrayList<>();

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public List<Player> players() {
        return players;
    }

    public BlockState getBlockState(BlockPos pos) {
        return states.get(pos);
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        states.put(pos, state);
        BlockEntity blockEntity = blockEntities.get(pos);
        if (blockEntity != null && blockEntity.getType().isValid(state)) {
            blockEntity.setBlockState(state);
            return true;
        }
        blockEntities.remove(pos);
        if (state.getBlock() instanceof EntityBlock entityBlock) {
            blockEntity = entityBlock.newBlockEntity(pos, state);
            blockEntity.setLevel(this);
            blockEntities.put(pos, blockEntity);
        }
        return true;
    }

    public void tick() {
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            tickBlockEntity(blockEntity);
        }
        for (Player player : players) {
            if (player.containerMenu != null) {
                player.containerMenu.broadcastChanges();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(T blockEntity) {
        BlockState state = getBlockState(blockEntity.getBlockPos());
        if (state.getBlock() instanceof EntityBlock entityBlock) {
            BlockEntityTicker<T> ticker = entityBlock.getTicker(this, state, (BlockEntityType<T>) blockEntity.getType());
            if (ticker != null) {
                ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
            }
        }
    }
}
