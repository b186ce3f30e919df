// Stand-in for Minecraft's ValueOutput.
package net.minecraft.world.level.storage;

import java.util.*;

public class ValueOutput {
    private final Map<String, Object> values = new HashMap<>();

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    /**
     * Stored raw; Minecraft encodes via codec.
     */
    public <T> void store(String key, T value) {
        values.put(key, value);
    }

    public Map<String, Object> values() {
        return values;
    }
}
