// Stand-in for Minecraft's ValueInput.
package net.minecraft.world.level.storage;

import java.util.*;

public class ValueInput {
    private final Map<String, Object> values;

    public ValueInput(Map<String, Object> values) {
        this.values = values;
    }

    public int getIntOr(String key, int defaultValue) {
        return values.get(key) instanceof Integer value ? value : defaultValue;
    }

    /**
     * Unchecked cast; Minecraft's read decodes through a codec.
     */
    @SuppressWarnings("unchecked")
    public <T> Optional<T> read(String key) {
        return Optional.ofNullable((T) values.get(key));
    }
}
