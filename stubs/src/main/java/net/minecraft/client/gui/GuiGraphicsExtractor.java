// Stand-in for Minecraft's GuiGraphicsExtractor: records what a screen draws, one line a call.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    public final List<String> drawn = new ArrayList<>();

    public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
        // Records text and position only, ignoring the font, color and shadow that Minecraft draws
        // with.
        drawn.add("text \"" + text.getString() + "\" " + x + " " + y);
    }

    public void blit(Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        drawn.add(texture + " " + x + " " + y + " " + width + " " + height);
    }
}
