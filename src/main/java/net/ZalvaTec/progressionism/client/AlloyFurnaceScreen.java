package net.ZalvaTec.progressionism.client;

import net.ZalvaTec.progressionism.menu.AlloyFurnaceMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

/**
 * Furnace-style screen: the background, a flame above the fuel slot while burning and an arrow
 * toward the output that grows with cook progress.
 */
public class AlloyFurnaceScreen extends AbstractContainerScreen<AlloyFurnaceMenu> {
    private static final Identifier TEXTURE =
            Identifier.fromNamespaceAndPath("progressionism", "textures/gui/alloy_furnace.png");

    public AlloyFurnaceScreen(AlloyFurnaceMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void extractBackground(GuiGraphicsExtractor graphics, float partialTick, int mouseX, int mouseY) {
        graphics.blit(TEXTURE, leftPos, topPos, 0, 0, imageWidth, imageHeight, 256, 256);

        // The flame (14x14 at u=176, v=0) shrinks from the top as the fuel burns down.
        if (menu.isBurning()) {
            int flame = menu.getBurnProgressScaled(14);
            graphics.blit(TEXTURE, leftPos + 56, topPos + 36 + 14 - flame, 176, 14 - flame, 14, flame, 256, 256);
        }

        // The arrow (24x17 at u=176, v=14) grows to the right.
        int arrow = menu.getCookProgressScaled(24);
        graphics.blit(TEXTURE, leftPos + 89, topPos + 34, 176, 14, arrow, 17, 256, 256);
    }
}
