// Stand-in for Minecraft's Registry: ids to values, in the order they were registered.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.Identifier;

public class Registry<T> {
    private final String name;
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> byValue = new LinkedHashMap<>();

    public Registry(String name) {
        this.name = name;
    }

    public static <V, T extends V> T register(Registry<? super T> registry, Identifier id, T value) {
        // Only the id is checked, so a value registered twice takes its latest id, while Minecraft
        // rejects duplicate values too.
        if (registry.byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate id " + id + " in " + registry.name);
        }
        registry.byId.put(id, value);
        registry.byValue.put(value, id);
        return value;
    }

    public T getValue(Identifier id) {
        return byId.get(id);
    }

    public T getValueOrThrow(Identifier id) {
        T value = byId.get(id);
        if (value == null) {
            throw new IllegalStateException("Missing " + id + " in " + name);
        }
        return value;
    }

    public Identifier getKey(T value) {
        return byValue.get(value);
    }

    public Set<Identifier> keySet() {
        return byId.keySet();
    }

    public String name() {
        return name;
    }
}
