// Stand-in for Minecraft's Ingredient: accepts stacks of one item.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import java.util.function.Predicate;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.*;

/**
 * Holds one item, where Minecraft's Ingredient holds a set and its codec also takes lists and
 * #tags.
 */
public final class Ingredient implements Predicate<ItemStack> {
    public static final Codec<Ingredient> CODEC =
            json -> of(BuiltInRegistries.ITEM.getValueOrThrow(Identifier.parse(json.getAsString())));

    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = new StreamCodec<>() {
        @Override
        public Ingredient decode(RegistryFriendlyByteBuf buffer) {
            return of(BuiltInRegistries.ITEM.getValueOrThrow(Identifier.parse(buffer.readUtf())));
        }

        @Override
        public void encode(RegistryFriendlyByteBuf buffer, Ingredient value) {
            buffer.writeUtf(BuiltInRegistries.ITEM.getKey(value.item).toString());
        }
    };

    private final Item item;

    private Ingredient(Item item) {
        this.item = item;
    }

    public static Ingredient of(Item item) {
        return new Ingredient(item);
    }

    @Override
    public boolean test(ItemStack stack) {
        return stack.is(item);
    }
}
