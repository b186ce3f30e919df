// Stand-in for Minecraft's TagKey: members read from data/<namespace>/tags/<registry>/<path>.json.
package net.minecraft.tags;

import com.google.gson.JsonPrimitive;
import net.minecraft.client.main.Main;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) {
        return new TagKey<>(registry, location);
    }

    /**
     * Minecraft's TagKey has no such lookup; here only exact string entries match, so #tag
     * references and object entries never do.
     */
    public boolean contains(Identifier id) {
        String file = location.namespace() + "/tags/" + registry.location().path() + "/" + location.path() + ".json";
        return Main.findResources("data", file).stream()
                .anyMatch(path -> Main.readJson(path).getAsJsonArray("values").contains(new JsonPrimitive(id.toString())));
    }
}
