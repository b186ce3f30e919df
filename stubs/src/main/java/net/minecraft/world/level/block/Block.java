// Stand-in for Minecraft's Block: builds its default state from the properties it declares.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class Block extends BlockBehaviour {
    public static final int UPDATE_ALL = 3;

    private BlockState defaultState;

    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        createBlockStateDefinition(builder);
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> property : builder.properties) {
            values.put(property, property.getPossibleValues().get(0));
        }
        defaultState = new BlockState(this, values);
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
