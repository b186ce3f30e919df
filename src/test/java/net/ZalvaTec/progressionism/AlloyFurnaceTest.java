/*
 * Tests the furnace block entity by ticking a Level. place() starts the game, places a furnace at
 * POS and loads two of each input plus one fuel item. The tests cover a 200-tick cook in both
 * input orders, and refusal to burn fuel when inputs don't match or the output can't take the
 * ingot. They also cover keeping progress after fuel runs out, dropping it once an input is gone,
 * save and load, and which slots each face exposes. In these tests getData() index 0 acts as cook
 * progress.
 */
package net.ZalvaTec.progressionism;

import static net.ZalvaTec.progressionism.blockentity.AlloyFurnaceBlockEntity.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.ZalvaTec.progressionism.block.*;
import net.ZalvaTec.progressionism.blockentity.AlloyFurnaceBlockEntity;
import net.ZalvaTec.progressionism.item.ModItems;
import net.minecraft.client.main.Main;
import net.minecraft.core.*;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import org.junit.jupiter.api.*;

class AlloyFurnaceTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    Level level = new Level(false);

    AlloyFurnaceBlockEntity place(Item input1, Item input2, Item fuel) throws Exception {
        Main.start();
        level.setBlock(POS, ModBlocks.ALLOY_FURNACE.defaultBlockState(), 3);
        AlloyFurnaceBlockEntity furnace = (AlloyFurnaceBlockEntity) level.getBlockEntity(POS);
        furnace.setItem(INPUT_1, new ItemStack(input1, 2));
        furnace.setItem(INPUT_2, new ItemStack(input2, 2));
        furnace.setItem(FUEL, new ItemStack(fuel));
        return furnace;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    @Test
    void smeltsOneBronzeIngotPer200TicksInEitherOrder() throws Exception {
        // Each recipe matches by position, so bronze comes out in both orders only because one
        // recipe exists per order.
        for (Item[] order : new Item[][]{{ModItems.RAW_TIN, Items.RAW_COPPER}, {Items.RAW_COPPER, ModItems.RAW_TIN}}) {
            AlloyFurnaceBlockEntity furnace = place(order[0], order[1], Items.COAL);
            tick(199);
            // At tick 199 the ingot is not out yet but LIT is already set; the 200th tick finishes
            // the cook.
            assertTrue(furnace.getItem(OUTPUT).isEmpty() && level.getBlockState(POS).getValue(AlloyFurnaceBlock.LIT));
            tick(1);
            assertTrue(furnace.getItem(OUTPUT).is(ModItems.BRONZE_INGOT));
            // 1 × 1 × 1 means one of each input was used and one ingot made; any other count
            // breaks the product.
            assertEquals(1, furnace.getItem(INPUT_1).getCount() * furnace.getItem(INPUT_2).getCount() * furnace.getItem(OUTPUT).getCount());
            // A fresh level is used for the second order, because place() reuses the level field
            // and POS.
            level = new Level(false);
        }
    }

    @Test
    void wrongInputsOrBlockedOutputTakeNoFuelAndMakeNoProgress() throws Exception {
        // Case 0 pairs tin with tin, which matches no recipe. Case 1 has a stick in the output
        // that the ingot can't stack onto, and case 2 has a full stack of 64 ingots.
        ItemStack[] outputs = {ItemStack.EMPTY, new ItemStack(Items.STICK), new ItemStack(ModItems.BRONZE_INGOT, 64)};
        for (int i = 0; i < outputs.length; i++) {
            AlloyFurnaceBlockEntity furnace = place(ModItems.RAW_TIN, i == 0 ? ModItems.RAW_TIN : Items.RAW_COPPER, Items.COAL);
            furnace.setItem(OUTPUT, outputs[i]);
            tick(10);
            // One unburned coal and 0 progress give 1; any consumed fuel or any progress changes
            // the result.
            assertEquals(1, furnace.getItem(FUEL).getCount() - furnace.getData().get(0));
            assertFalse(level.getBlockState(POS).getValue(AlloyFurnaceBlock.LIT));
        }
    }

    @Test
    void progressIsKeptWhenFuelRunsOutAndResetWhenAnInputIsTaken() throws Exception {
        AlloyFurnaceBlockEntity furnace = place(ModItems.RAW_TIN, Items.RAW_COPPER, Items.STICK);
        // A stick burns 100 ticks, so cooking halts at 100. LIT goes off, but the progress stays.
        tick(150);
        assertEquals(100, furnace.getData().get(0));
        assertFalse(level.getBlockState(POS).getValue(AlloyFurnaceBlock.LIT));
        // Taking both copper empties the input, and one tick later the progress is back to 0.
        furnace.removeItem(INPUT_2, 2);
        tick(1);
        assertEquals(0, furnace.getData().get(0));
    }

    @Test
    void saveAndLoadKeepProgressAndStacks() throws Exception {
        AlloyFurnaceBlockEntity furnace = place(ModItems.RAW_TIN, Items.RAW_COPPER, Items.COAL);
        // 250 ticks finish one ingot at 200 and put a second cook 50 ticks in with coal still
        // burning, so the saved values are not defaults.
        tick(250);
        ValueOutput output = new ValueOutput();
        furnace.saveWithoutMetadata(output);
        AlloyFurnaceBlockEntity loaded = new AlloyFurnaceBlockEntity(POS, furnace.getBlockState());
        loaded.loadWithComponents(new ValueInput(output.values()));
        for (int i = 0; i < 4; i++) {
            assertEquals(furnace.getData().get(i), loaded.getData().get(i));
            assertTrue(furnace.getItem(i).getItem() == loaded.getItem(i).getItem() && furnace.getItem(i).getCount() == loaded.getItem(i).getCount());
        }
        // Loading an empty map into the same entity must reset progress and data 2 and 3, not keep
        // the earlier load's values.
        loaded.loadWithComponents(new ValueInput(Map.of()));
        assertEquals(0, loaded.getData().get(0) + loaded.getData().get(2) + loaded.getData().get(3));
    }

    @Test
    void hopperFacesReachTheirSlotsAndOnlyTheOutputCanBeTaken() throws Exception {
        WorldlyContainer furnace = place(ModItems.RAW_TIN, Items.RAW_COPPER, Items.COAL);
        // The top face reaches both inputs, the sides reach the fuel slot and the bottom reaches
        // the output.
        assertEquals("[0, 1][2][3]", Arrays.toString(furnace.getSlotsForFace(Direction.UP))
                + Arrays.toString(furnace.getSlotsForFace(Direction.NORTH)) + Arrays.toString(furnace.getSlotsForFace(Direction.DOWN)));
        ItemStack coal = new ItemStack(Items.COAL);
        ItemStack tin = new ItemStack(ModItems.RAW_TIN);
        // A null direction is passed, so only slot and item decide placement here.
        assertTrue(furnace.canPlaceItemThroughFace(FUEL, coal, null) && furnace.canPlaceItemThroughFace(INPUT_2, tin, null));
        assertFalse(furnace.canPlaceItemThroughFace(FUEL, tin, null) || furnace.canPlaceItemThroughFace(INPUT_1, coal, null)
                || furnace.canPlaceItemThroughFace(OUTPUT, new ItemStack(ModItems.BRONZE_INGOT), null));
        for (int slot = 0; slot < 4; slot++) {
            // Whatever item is passed, only the output slot can be taken from below.
            assertEquals(slot == OUTPUT, furnace.canTakeItemThroughFace(slot, coal, Direction.DOWN));
        }
    }
}
