// Stand-in for Minecraft's Block: builds its default state from the properties it declares.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
    public static final int UPDATE_ALL = 3;

    private BlockState defaultState;

    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        createBlockStateDefinition(builder);
        defaultState = new BlockState(this, builder.defaults);
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    }

    protected final void registerDefaultState(BlockState state) {
        defaultState = state;
    }

    public final BlockState defaultBlockState() {
        return defaultState;
    }
}
