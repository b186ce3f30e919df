/*
 * Reworks the starting gear of every AbstractSkeleton once its own equipment logic finishes. It
 * first lets the mob pick up loot and strips any copper armor. It then makes a small roll for
 * bronze armor. Last, it sets every equipment slot's drop chance to 0.025. The order matters:
 * removal runs before the bronze roll, and the drop-chance block runs after it.
 */
package net.ZalvaTec.progressionism.mixin;

import net.ZalvaTec.progressionism.item.ModItems;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.skeleton.AbstractSkeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractSkeleton.class)
public abstract class SkeletonMixin {
    /**
     * TAIL runs after the original equipment assignment, so the changes here override it.
     */
    @Inject(method = "populateDefaultEquipmentSlots", at = @At("TAIL"))
    private void injectBronzeArmor(RandomSource random, DifficultyInstance difficulty, CallbackInfo ci) {
        Mob mob = (Mob) (Object) this;
        // Applied to every skeleton that reaches this hook, whatever the bronze roll gives.
        mob.setCanPickUpLoot(true);
        // Runs even when no bronze is rolled, so a skeleton can end up with an empty armor slot.
        removeCopperArmor(mob);
        // nextFloat is in [0, 1), so this passes 1.1% of the time. Each bronze piece replaces
        // whatever is already in its slot.
        if (random.nextFloat() < 0.011F) {
            mob.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.BRONZE_HELMET));
            mob.setDropChance(EquipmentSlot.HEAD, 0.085F);
            // Each later roll is drawn on its own, so a full bronze set comes out at 0.011 × 0.8 ×
            // 0.6 × 0.4 ≈ 0.21%.
            if (random.nextFloat() < 0.8F) {
                mob.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.BRONZE_CHESTPLATE));
                mob.setDropChance(EquipmentSlot.CHEST, 0.085F);
            }
            if (random.nextFloat() < 0.6F) {
                mob.setItemSlot(EquipmentSlot.LEGS, new ItemStack(ModItems.BRONZE_LEGGINGS));
                mob.setDropChance(EquipmentSlot.LEGS, 0.085F);
            }
            if (random.nextFloat() < 0.4F) {
                mob.setItemSlot(EquipmentSlot.FEET, new ItemStack(ModItems.BRONZE_BOOTS));
                mob.setDropChance(EquipmentSlot.FEET, 0.085F);
            }
        }
        // These calls come last, so they replace the 0.085 chances set above. Every slot, bronze
        // or not, ends at 0.025.
        final float ironDropChance = 0.025F;
        mob.setDropChance(EquipmentSlot.HEAD, ironDropChance);
        mob.setDropChance(EquipmentSlot.CHEST, ironDropChance);
        mob.setDropChance(EquipmentSlot.LEGS, ironDropChance);
        mob.setDropChance(EquipmentSlot.FEET, ironDropChance);
        mob.setDropChance(EquipmentSlot.MAINHAND, ironDropChance);
        mob.setDropChance(EquipmentSlot.OFFHAND, ironDropChance);
    }

    /**
     * Only the four armor slots are checked. A slot holding anything else, or an empty stack, is
     * left as it is.
     */
    private static void removeCopperArmor(Mob mob) {
        if (mob.getItemBySlot(EquipmentSlot.HEAD).is(Items.COPPER_HELMET)) {
            mob.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        }
        if (mob.getItemBySlot(EquipmentSlot.CHEST).is(Items.COPPER_CHESTPLATE)) {
            mob.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY);
        }
        if (mob.getItemBySlot(EquipmentSlot.LEGS).is(Items.COPPER_LEGGINGS)) {
            mob.setItemSlot(EquipmentSlot.LEGS, ItemStack.EMPTY);
        }
        if (mob.getItemBySlot(EquipmentSlot.FEET).is(Items.COPPER_BOOTS)) {
            mob.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
        }
    }
}
