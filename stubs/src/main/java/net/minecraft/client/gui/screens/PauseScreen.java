// Stand-in for Minecraft's PauseScreen: the game menu's buttons, the wide ones 204 px.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class PauseScreen extends Screen {
    /**
     * showPauseMenu is ignored; Minecraft builds no buttons when it is false.
     */
    public PauseScreen(boolean showPauseMenu) {
        super(Component.literal("Game Menu"));
    }

    @Override
    protected void init() {
        int x = width / 2 - 102;
        int y = height / 4 + 8;
        String[][] rows = {{"Back to Game"}, {"Advancements", "Statistics"}, {"Send Feedback", "Report Bugs"},
                {"Options...", "Open to LAN"}, {"Save and Quit to Title"}};
        for (int row = 0; row < rows.length; row++) {
            int columnWidth = rows[row].length == 1 ? 204 : 98;
            for (int column = 0; column < rows[row].length; column++) {
                addRenderableWidget(Button.builder(Component.literal(rows[row][column]), button -> { })
                        .bounds(x + column * 106, y + row * 24, columnWidth, 20).build());
            }
        }
    }
}
