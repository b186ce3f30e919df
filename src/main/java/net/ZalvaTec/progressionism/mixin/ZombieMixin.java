/*
 * Gives zombies the same equipment pass as skeletons, run after the zombie's own default gear is
 * chosen. The hook turns on loot pickup and clears copper armor pieces. A 1.1% roll then equips a
 * bronze helmet, with further separate rolls for the other bronze pieces. The drop chances of all
 * six equipment slots are then overwritten with a single value.
 */
package net.ZalvaTec.progressionism.mixin;

import net.ZalvaTec.progressionism.item.ModItems;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Zombie.class)
public abstract class ZombieMixin {
    @Inject(method = "populateDefaultEquipmentSlots", at = @At("TAIL"))
    private void injectBronzeArmor(RandomSource random, DifficultyInstance difficulty, CallbackInfo ci) {
        // Casting through Object lets the mixin reach Mob methods on the zombie it is merged into.
        Mob mob = (Mob) (Object) this;

        mob.setCanPickUpLoot(true);
        // Must run before the bronze roll so bronze can still fill a slot that copper was just
        // removed from.
        removeCopperArmor(mob);

        // Spawn with Bronze Armor
        if (random.nextFloat() < 0.011F) {
            // Helmet - highest chance
            mob.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.BRONZE_HELMET));
            // This value is replaced at the end of the method, so a bronze helmet drops at 0.025,
            // not 0.085.
            mob.setDropChance(EquipmentSlot.HEAD, 0.085F);

            // Chestplate - 80% chance
            if (random.nextFloat() < 0.8F) {
                // Overall chance of a bronze chestplate: 0.011 × 0.8 = 0.88%.
                mob.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.BRONZE_CHESTPLATE));
                mob.setDropChance(EquipmentSlot.CHEST, 0.085F);
            }

            // Leggings - 60% chance
            if (random.nextFloat() < 0.6F) {
                // Overall chance of bronze leggings: 0.011 × 0.6 = 0.66%.
                mob.setItemSlot(EquipmentSlot.LEGS, new ItemStack(ModItems.BRONZE_LEGGINGS));
                mob.setDropChance(EquipmentSlot.LEGS, 0.085F);
            }

            // Boots - 40% chance
            if (random.nextFloat() < 0.4F) {
                // Overall chance of bronze boots: 0.011 × 0.4 = 0.44%.
                mob.setItemSlot(EquipmentSlot.FEET, new ItemStack(ModItems.BRONZE_BOOTS));
                mob.setDropChance(EquipmentSlot.FEET, 0.085F);
            }
        }

        // Set after all equipment is chosen, so it covers vanilla gear, bronze pieces and empty
        // slots alike.
        final float ironDropChance = 0.025F;
        mob.setDropChance(EquipmentSlot.HEAD, ironDropChance);
        mob.setDropChance(EquipmentSlot.CHEST, ironDropChance);
        mob.setDropChance(EquipmentSlot.LEGS, ironDropChance);
        mob.setDropChance(EquipmentSlot.FEET, ironDropChance);
        mob.setDropChance(EquipmentSlot.MAINHAND, ironDropChance);
        mob.setDropChance(EquipmentSlot.OFFHAND, ironDropChance);
    }

    /**
     * Copper pieces are cleared to ItemStack.EMPTY rather than swapped for something else.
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
