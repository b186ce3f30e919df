/*
 * Checks durability and defense for each bronze armour piece and the pickaxe's durability. Bronze
 * boots and the bronze sword must repair with a bronze ingot and refuse raw tin.
 */
package net.ZalvaTec.progressionism;

import static net.ZalvaTec.progressionism.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.main.Main;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;

class BronzeGearTest {
    @Test
    void armourAndToolsFollowTheirMaterialsAndRepairWithBronze() throws Exception {
        Main.start();
        Item[] armour = {BRONZE_HELMET, BRONZE_CHESTPLATE, BRONZE_LEGGINGS, BRONZE_BOOTS};
        int[][] durabilityAndDefense = {{77, 1}, {112, 4}, {105, 3}, {91, 2}};
        for (int i = 0; i < armour.length; i++) {
            assertEquals(durabilityAndDefense[i][0], new ItemStack(armour[i]).getMaxDamage());
            assertEquals(durabilityAndDefense[i][1], armour[i].getDefense());
        }
        // All five bronze tools share ModToolMaterials.BRONZE, so 190 is their common durability.
        assertEquals(190, new ItemStack(BRONZE_PICKAXE).getMaxDamage());
        for (Item item : new Item[]{BRONZE_BOOTS, BRONZE_SWORD}) {
            assertTrue(new ItemStack(item).isValidRepairItem(new ItemStack(BRONZE_INGOT)));
            assertFalse(new ItemStack(item).isValidRepairItem(new ItemStack(RAW_TIN)));
        }
    }
}
