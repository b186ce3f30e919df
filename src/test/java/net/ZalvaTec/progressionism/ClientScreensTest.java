/*
 * Tests the mod's buttons on the title and pause screens and the mod page they open. show() starts
 * the game and shows the screen only if it isn't already current. It returns the last widget with
 * the given label, so a duplicate added later would be the one found. Tests check button bounds on
 * normal and emptied screens, the effect of a repeated AFTER_INIT, the page's link buttons and
 * drawn text, and the return to the opening screen.
 */
package net.ZalvaTec.progressionism;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.ZalvaTec.progressionism.client.ProgressionismMenuScreen;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.main.Main;
import net.minecraft.util.Util;
import org.junit.jupiter.api.Test;

class ClientScreensTest {
    Minecraft client = Minecraft.getInstance();

    Button show(Screen screen, String label) throws Exception {
        Main.start();
        // Showing the screen again would rerun init; this guard keeps the current widgets for
        // repeated lookups.
        if (client.screen != screen) {
            client.setScreenAndShow(screen);
        }
        return (Button) screen.renderables.stream().filter(w -> w.getMessage().getString().equals(label)).reduce((a, b) -> b).get();
    }

    String bounds(AbstractWidget w) {
        return w.getX() + " " + w.getY() + " " + w.getWidth() + " " + w.getHeight();
    }

    @Test
    void modButtonsSitUnderTheNearestWideButtonOrAtTheFallback() throws Exception {
        assertEquals("113 180 62 20", bounds(show(new TitleScreen(), "Mod Page")));
        PauseScreen pause = new PauseScreen(true);
        assertEquals("111 188 204 20", bounds(show(pause, "Progressionism")));
        // Firing AFTER_INIT a second time by hand must leave the button where it was.
        ScreenEvents.AFTER_INIT.invoker().afterInit(client, pause, 427, 240);
        assertEquals("111 188 204 20", bounds(show(pause, "Progressionism")));
        // With init emptied, no vanilla buttons exist to anchor under, so the mod buttons take
        // their fallback spots: 172 and 181 instead of 180 and 188.
        Screen[] bare = {new TitleScreen() {
            @Override
            protected void init() {
            }
        }, new PauseScreen(false) {
            @Override
            protected void init() {
            }
        }};
        assertEquals("113 172 62 20", bounds(show(bare[0], "Mod Page")));
        assertEquals("111 181 204 20", bounds(show(bare[1], "Progressionism")));
    }

    @Test
    void modPageOpensItsLinksAndReturnsToItsParent() throws Exception {
        TitleScreen title = new TitleScreen();
        show(title, "Mod Page").onPress();
        Screen page = client.screen;
        assertInstanceOf(ProgressionismMenuScreen.class, page);
        // OPENED collects each link the game is asked to open; clearing it keeps earlier presses
        // out of the ordered check.
        Util.OS.OPENED.clear();
        for (String link : List.of("Report Bug", "GitHub", "Modrinth")) {
            show(page, link).onPress();
        }
        assertEquals(List.of("https://code.example/sample-org/sample-mod/issues", "https://code.example/sample-org/sample-mod",
                "https://mods.example/mod/sample-mod"), Util.OS.OPENED);
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        page.extractRenderState(graphics, 0, 0, 0);
        // Entries 4 and 5 of the draw list are the page's title and thanks message, with their
        // positions.
        assertEquals("[text \"Progressionism\" 171 55, text \"Thanks for playing Progressionism!\" 111 75]",
                graphics.drawn.subList(4, 6).toString());
        show(page, "Back").onPress();
        assertSame(title, client.screen);
        PauseScreen pause = new PauseScreen(true);
        show(pause, "Progressionism").onPress();
        // Closing the page must restore the pause screen, just as Back restores the title screen.
        client.screen.onClose();
        assertSame(pause, client.screen);
    }
}
