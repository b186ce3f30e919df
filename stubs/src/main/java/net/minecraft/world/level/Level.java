// Stand-in for Minecraft's Level: blocks and block entities by position, ticked on demand.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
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

    /**
     * A position that was never set gives null in this stub, unlike Minecraft, which returns an
     * air state.
     */
    public BlockState getBlockState(BlockPos pos) {
        return states.get(pos);
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /**
     * Flags are ignored and the result is always true here, unlike Minecraft, where setting an
     * identical state returns false.
     */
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

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void tick() {
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            BlockState state = states.get(blockEntity.getBlockPos());
            BlockEntityTicker ticker = ((EntityBlock) state.getBlock()).getTicker(this, state, blockEntity.getType());
            if (ticker != null) {
                ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
            }
        }
        for (Player player : players) {
            if (player.containerMenu != null) {
                player.containerMenu.broadcastChanges();
            }
        }
    }
}
