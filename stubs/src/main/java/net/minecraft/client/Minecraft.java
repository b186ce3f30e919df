// Stand-in for Minecraft's client: player, font and the screen, in a 427x240 scaled window.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /**
     * Fixed scaled size; the real client derives it from the window size and GUI scale.
     */
    private static final int GUI_SCALED_WIDTH = 427;
    private static final int GUI_SCALED_HEIGHT = 240;

    public final Font font = new Font();
    public final Player player = new Player(new Level(true));
    public Screen screen;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public void setScreenAndShow(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(GUI_SCALED_WIDTH, GUI_SCALED_HEIGHT);
            ScreenEvents.AFTER_INIT.invoker().afterInit(this, screen, GUI_SCALED_WIDTH, GUI_SCALED_HEIGHT);
        }
    }
}
