/*
 * Stops copper tools and armor from being made through item input parsing. The hook runs before
 * ItemInput.createItemStack, resolves the item the input names and checks it against a fixed list
 * of eleven copper items. If the item is on the list, it throws a command syntax error and no
 * stack is built.
 */
package net.ZalvaTec.progressionism.mixin;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.arguments.item.ItemInput;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemInput.class)
public class ItemInputMixin {
    /**
     * Built once and shared. Each create() call below makes a new exception carrying this message.
     */
    private static final SimpleCommandExceptionType PROGRESSIONISM_COPPER_EQUIPMENT_DISABLED =
            new SimpleCommandExceptionType(Component.literal("Copper equipment has been disabled by Progressionism."));

    @Inject(method = "createItemStack", at = @At("HEAD"), cancellable = true)
    private void progressionism$blockCopperEquipment(int amount, CallbackInfoReturnable<ItemStack> cir)
            throws CommandSyntaxException {
        // The double cast compiles because the mixin is not a subtype of ItemInput in source. At
        // runtime this code is merged into ItemInput, so the cast succeeds.
        ItemInput input = (ItemInput) (Object) this;
        // item() gives a holder, and value() resolves it to the Item that is compared below.
        Item item = input.item().value();

        // The throw ends createItemStack before its own body runs, so the caller gets the
        // exception instead of a stack.
        if (isDisabledCopperEquipment(item)) {
            throw PROGRESSIONISM_COPPER_EQUIPMENT_DISABLED.create();
        }
    }

    /**
     * Identity comparison works because each item is a single registry instance. Any item not
     * listed returns false.
     */
    private static boolean isDisabledCopperEquipment(Item item) {
        return item == Items.COPPER_SWORD
                || item == Items.COPPER_PICKAXE
                || item == Items.COPPER_AXE
                || item == Items.COPPER_SHOVEL
                || item == Items.COPPER_HOE
                || item == Items.COPPER_SPEAR
                || item == Items.COPPER_HELMET
                || item == Items.COPPER_CHESTPLATE
                || item == Items.COPPER_LEGGINGS
                || item == Items.COPPER_BOOTS
                || item == Items.COPPER_HORSE_ARMOR;
    }
}
