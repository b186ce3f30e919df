/*
 * Tests the alloy furnace menu and screen. menu() starts the game, places a furnace at POS in a
 * fresh Level and builds an AlloyFurnaceMenu over that block entity and its data, storing the
 * entity in the furnace field. One test opens the menu by using the block, then checks the client
 * screen, its title and, after 100 ticks, the exact texture draws. The other checks slot layout,
 * shift-click routing and which furnace slots refuse which items.
 */
package net.ZalvaTec.progressionism;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.ZalvaTec.progressionism.block.ModBlocks;
import net.ZalvaTec.progressionism.blockentity.AlloyFurnaceBlockEntity;
import net.ZalvaTec.progressionism.client.AlloyFurnaceScreen;
import net.ZalvaTec.progressionism.item.ModItems;
import net.ZalvaTec.progressionism.menu.AlloyFurnaceMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.Test;

class AlloyFurnaceMenuTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    Level level = new Level(false);
    Player player = new Player(level);
    AlloyFurnaceBlockEntity furnace;

    AlloyFurnaceMenu menu() throws Exception {
        Main.start();
        level.setBlock(POS, ModBlocks.ALLOY_FURNACE.defaultBlockState(), 3);
        furnace = (AlloyFurnaceBlockEntity) level.getBlockEntity(POS);
        return new AlloyFurnaceMenu(1, player.getInventory(), furnace, furnace.getData());
    }

    @Test
    void openingFromTheBlockShowsTheScreenOnASyncedClientMenu() throws Exception {
        menu();
        furnace.setItem(0, new ItemStack(ModItems.RAW_TIN));
        furnace.setItem(1, new ItemStack(Items.RAW_COPPER));
        furnace.setItem(2, new ItemStack(Items.COAL));
        level.getBlockState(POS).useWithoutItem(level, player, new BlockHitResult(POS));
        // The server menu sits on the player while the screen wraps a separate instance, so the
        // two sides share state only through sync.
        assertInstanceOf(AlloyFurnaceMenu.class, player.containerMenu);
        AlloyFurnaceScreen screen = (AlloyFurnaceScreen) Minecraft.getInstance().screen;
        assertNotSame(player.containerMenu, screen.getMenu());
        assertEquals("Alloy Furnace", screen.getTitle().getString());
        // 100 ticks is half of the 200-tick cook, so the arrow should be 24 × 100 / 200 = 12
        // pixels wide.
        for (int i = 0; i < 100; i++) {
            level.tick();
        }
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        screen.extractRenderState(graphics, 0, 0, 0);
        // Each draw entry reads texture, x, y, width, height. The background's 125 and 37 match
        // centring (427 − 176) / 2 and (240 − 166) / 2. The flame's y of 74 is 37 + 36 + 14 − 13,
        // so 13 of its 14 rows remain after 100 of the coal's 1600 burn ticks.
        String texture = "progressionism:textures/gui/alloy_furnace.png ";
        assertEquals(List.of(texture + "125 37 176 166", texture + "181 74 14 13", texture + "214 71 12 17"), graphics.drawn);
    }

    @Test
    void shiftClickRoutesStacksAndSlotsRefuseWhatTheyMustNot() throws Exception {
        AlloyFurnaceMenu menu = menu();
        // slots.size() − 40 is zero only with 4 furnace slots plus 36 player slots. Slot 31 is
        // then the first hotbar slot, expected at y 142.
        assertEquals(142, menu.slots.get(31).y + menu.slots.size() - 40);
        // Inventory slots 9 and 10 open the main inventory, which appears as menu slots 4 and 5
        // right after the four furnace slots.
        player.getInventory().setItem(9, new ItemStack(Items.COAL, 5));
        player.getInventory().setItem(10, new ItemStack(ModItems.RAW_TIN, 3));
        menu.quickMoveStack(player, 4);
        menu.quickMoveStack(player, 5);
        // 53 = 5 coal in fuel slot 2 × 10 + 3 tin in input slot 0, so the coal and the tin each
        // found their own slot.
        assertEquals(53, furnace.getItem(2).getCount() * 10 + furnace.getItem(0).getCount());
        // quickMoveStack returns EMPTY when nothing moved, so two non-empty results mean both
        // stacks went back to the player.
        assertFalse(menu.quickMoveStack(player, 2).isEmpty() || menu.quickMoveStack(player, 0).isEmpty());
        assertTrue(player.getInventory().getItem(9).is(Items.COAL));
        // With the fuel slot full, the coal can go neither into the furnace nor to the hotbar, so
        // all 5 stay in slot 9.
        furnace.setItem(2, new ItemStack(Items.CHARCOAL, 64));
        assertTrue(menu.quickMoveStack(player, 4).isEmpty());
        assertEquals(5, player.getInventory().getItem(9).getCount());
        furnace.setItem(3, new ItemStack(ModItems.BRONZE_INGOT, 2));
        menu.quickMoveStack(player, 3);
        // Output moves search from the end, so the two ingots land in inventory slot 8, the last
        // hotbar slot.
        assertEquals(2, player.getInventory().getItem(8).getCount());
        assertFalse(menu.slots.get(3).mayPlace(new ItemStack(ModItems.BRONZE_INGOT)) || menu.slots.get(2).mayPlace(new ItemStack(ModItems.RAW_TIN)));
        // No ticks ran here, so every progress value stays 0.
        assertEquals(0, menu.getCookProgressScaled(24) + menu.getBurnProgressScaled(14) + menu.getLitProgress());
    }
}
