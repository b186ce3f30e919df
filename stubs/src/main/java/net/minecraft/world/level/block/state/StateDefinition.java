// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public final class StateDefinition<O, S> {
    public static class Builder<O, S> {
        public final Map<BooleanProperty, Boolean> defaults = new HashMap<>();

        /**
         * A repeated property is accepted here; Minecraft's builder throws
         * IllegalArgumentException.
         */
        public Builder<O, S> add(BooleanProperty... properties) {
            for (BooleanProperty property : properties) {
                defaults.put(property, true);
            }
            return this;
        }
    }
}
