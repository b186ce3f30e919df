// Stand-in for Minecraft's TagKey: a tag whose members are read from data/<namespace>/tags/<registry>/<path>.json.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) {
        return new TagKey<>(registry, location);
    }

    /** Whether the tag file lists the id; a missing file is an empty tag. */
    public boolean contains(Identifier id) {
        String file = "data/" + location.namespace() + "/tags/" + registry.location().path() + "/" + location.path() + ".json";
        try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) {
                return false;
            }
            for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("values")) {
                if (Identifier.parse(value.getAsString()).equals(id)) {
                    return true;
                }
            }
            return false;
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
