// Stand-in for Minecraft's AbstractWidget.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Component getMessage() {
        return message;
    }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        // Records the widget's label and bounds instead of drawing it as Minecraft does.
        graphics.drawn.add("widget \"" + message.getString() + "\" " + x + " " + y + " " + width + " " + height);
    }
}
