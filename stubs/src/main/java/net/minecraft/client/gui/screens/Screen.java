// Stand-in for Minecraft's Screen: a titled set of widgets laid out for a size.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    public int width;
    public int height;
    protected Minecraft minecraft;
    protected Font font;
    public final List<AbstractWidget> renderables = new ArrayList<>();

    protected Screen(Component title) {
        this.title = title;
    }

    public Component getTitle() {
        return title;
    }

    public final void init(int width, int height) {
        this.minecraft = Minecraft.getInstance();
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        renderables.clear();
        init();
    }

    protected void init() {
    }

    /**
     * Adds only to renderables; Minecraft's version also registers the widget as a child for
     * input.
     */
    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        renderables.add(widget);
        return widget;
    }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget widget : renderables) {
            widget.extractRenderState(graphics, mouseX, mouseY, partialTick);
        }
    }

    public void onClose() {
        minecraft.setScreenAndShow(null);
    }
}
