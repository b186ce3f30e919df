// Stand-in for Minecraft's TitleScreen: the main menu's buttons, the main ones 200 px wide.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {
    public TitleScreen() {
        super(Component.literal("Title Screen"));
    }

    @Override
    protected void init() {
        int x = width / 2 - 100;
        int y = height / 4 + 48;
        String[] labels = {"Singleplayer", "Multiplayer", "Minecraft Realms"};
        for (int row = 0; row < labels.length; row++) {
            addRenderableWidget(Button.builder(Component.literal(labels[row]), button -> { }).bounds(x, y + row * 24, 200, 20).build());
        }
        // No language or accessibility icon buttons, which Minecraft adds beside Options and Quit.
        addRenderableWidget(Button.builder(Component.literal("Options..."), button -> { }).bounds(x, y + 84, 98, 20).build());
        addRenderableWidget(Button.builder(Component.literal("Quit Game"), button -> { }).bounds(x + 102, y + 84, 98, 20).build());
    }
}
