// Stand-in for Minecraft's ItemStackTemplate: the item and count a recipe makes.
package net.minecraft.world.item;

import com.google.gson.*;
import com.mojang.serialization.Codec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;

public record ItemStackTemplate(Item item, int count) {
    public static final Codec<ItemStackTemplate> CODEC = json -> {
        JsonObject object = json.getAsJsonObject();
        JsonElement count = object.get("count");
        Item item = BuiltInRegistries.ITEM.getValueOrThrow(Identifier.parse(object.get("id").getAsString()));
        return new ItemStackTemplate(item, count == null ? 1 : count.getAsInt());
    };

    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStackTemplate> STREAM_CODEC = new StreamCodec<>() {
        @Override
        public ItemStackTemplate decode(RegistryFriendlyByteBuf buffer) {
            return new ItemStackTemplate(BuiltInRegistries.ITEM.getValueOrThrow(Identifier.parse(buffer.readUtf())), buffer.readInt());
        }

        @Override
        public void encode(RegistryFriendlyByteBuf buffer, ItemStackTemplate value) {
            buffer.writeUtf(BuiltInRegistries.ITEM.getKey(value.item).toString()).writeInt(value.count);
        }
    };

    public ItemStack create() {
        return new ItemStack(item, count);
    }
}
