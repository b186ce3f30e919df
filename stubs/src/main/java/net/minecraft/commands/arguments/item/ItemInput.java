// Stand-in for Minecraft's ItemInput: the item a command names, made into a stack.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.core.Holder;
import net.minecraft.world.item.*;

public class ItemInput {
    private final Holder<Item> item;

    public ItemInput(Holder<Item> item) {
        this.item = item;
    }

    public Holder<Item> item() {
        return item;
    }

    public ItemStack createItemStack(int count) throws CommandSyntaxException {
        return new ItemStack(item.value(), count);
    }
}
