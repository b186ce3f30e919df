// Stand-in for Minecraft's BlockState: a block with values for its properties.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

public record BlockState(Block getBlock, Map<BooleanProperty, Boolean> values) {
    public Boolean getValue(BooleanProperty property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " of " + getBlock);
        }
        return values.get(property);
    }

    /**
     * Returns a new, equal record on each call, unlike Minecraft, which returns a shared cached
     * state instance.
     */
    public BlockState setValue(BooleanProperty property, Boolean value) {
        getValue(property);
        Map<BooleanProperty, Boolean> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(getBlock, changed);
    }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) {
        return getBlock.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult);
    }
}
