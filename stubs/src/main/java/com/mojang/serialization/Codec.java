// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    A decode(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return object -> {
            JsonElement value = object.get(name);
            // A missing key throws IllegalStateException here, whereas DataFixerUpper's fieldOf
            // returns an error DataResult instead.
            if (value == null) {
                throw new IllegalStateException("No key " + name + " in " + object);
            }
            return decode(value);
        };
    }
}
