// Stand-in for Minecraft's BlockState: a block with values for its properties.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block getBlock() {
        return block;
    }

    public <T extends Comparable<T>> T getValue(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property.getName() + " of " + block);
        }
        return property.getValueClass().cast(value);
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        getValue(property);
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) {
        return block.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult);
    }
}
