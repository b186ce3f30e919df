/*
 * Tests behaviour the mod changes in the game's own classes. A zombie or skeleton spawned with
 * every roll at 0.005 must wear full bronze armour, be able to pick up loot and drop each slot at
 * 0.025. A zombie given the listed rolls must take exactly five, wear no armour and keep its iron
 * sword. Commands must refuse copper gear but still build other items.
 */
package net.ZalvaTec.progressionism;

import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import net.ZalvaTec.progressionism.item.ModItems;
import net.minecraft.client.main.Main;
import net.minecraft.commands.arguments.item.ItemInput;
import net.minecraft.core.Holder;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.skeleton.Skeleton;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;

class MixinTest {
    @Test
    void spawnsSwapCopperArmourForRareBronze() throws Exception {
        Main.start();
        for (Mob mob : new Mob[]{new Zombie(null), new Skeleton(null)}) {
            // The supplier is the random source; here every roll returns 0.005.
            mob.finalizeSpawn(() -> 0.005F, new DifficultyInstance(1));
            assertTrue(mob.canPickUpLoot() && mob.getItemBySlot(HEAD).is(ModItems.BRONZE_HELMET) && mob.getItemBySlot(FEET).is(ModItems.BRONZE_BOOTS)
                    && mob.getItemBySlot(CHEST).is(ModItems.BRONZE_CHESTPLATE) && mob.getItemBySlot(LEGS).is(ModItems.BRONZE_LEGGINGS));
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                assertEquals(0.025F, mob.getDropChance(slot));
            }
        }
        // Rolls are handed out in order, and next counts how many were taken, so the test also
        // fixes the number of random calls.
        float[] rolls = {0.1F, 0.9F, 0.9F, 0.9F, 0.5F};
        int[] next = {0};
        Zombie zombie = new Zombie(null);
        zombie.setItemSlot(MAINHAND, new ItemStack(Items.IRON_SWORD));
        zombie.finalizeSpawn(() -> rolls[next[0]++], new DifficultyInstance(1));
        assertEquals(5, next[0]);
        assertTrue(zombie.getItemBySlot(HEAD).isEmpty() && zombie.getItemBySlot(CHEST).isEmpty() && zombie.getItemBySlot(LEGS).isEmpty()
                && zombie.getItemBySlot(FEET).isEmpty() && zombie.getItemBySlot(MAINHAND).is(Items.IRON_SWORD));
    }

    @Test
    void commandsRefuseCopperEquipmentOnly() throws Exception {
        Main.start();
        // Each copper item must fail with the mod's message, whatever the exception type.
        for (Item copper : new Item[]{Items.COPPER_SWORD, Items.COPPER_SPEAR, Items.COPPER_HORSE_ARMOR}) {
            assertEquals("Copper equipment has been disabled by Progressionism.",
                    assertThrows(Exception.class, () -> new ItemInput(Holder.direct(copper)).createItemStack(1)).getMessage());
        }
        // Other items still build, with their counts kept.
        assertTrue(new ItemInput(Holder.direct(Items.IRON_SWORD)).createItemStack(1).is(Items.IRON_SWORD)
                && new ItemInput(Holder.direct(Items.RAW_COPPER)).createItemStack(2).getCount() == 2);
    }
}
