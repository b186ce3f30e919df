/*
 * Links the alloy furnace menu type to its screen. It also adds a button to the title and pause
 * screens that opens ProgressionismMenuScreen with the current screen as parent. After each screen
 * initialises, the handler finds the full-width button vertically closest to a preferred height
 * and places the new button 24 pixels below it. If no such button exists, it falls back to a fixed
 * position near the centre.
 */
package net.ZalvaTec.progressionism.client;

import java.util.List;

import net.ZalvaTec.progressionism.menu.ModMenuTypes;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;

public class ProgressionismClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        MenuScreens.register(ModMenuTypes.ALLOY_FURNACE, AlloyFurnaceScreen::new);

        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            List<AbstractWidget> widgets = Screens.getWidgets(screen);

            if (screen instanceof TitleScreen) {
                // For a 240-pixel-high screen the preferred y is 172; the 62-wide button is
                // aligned to the anchor's left edge.
                int preferredY = screen.height / 2 + 52;
                AbstractWidget anchor = findClosestVanillaButton(widgets, preferredY);

                int x;
                int y;

                if (anchor != null) {
                    x = anchor.getX();
                    y = anchor.getY() + 24;
                } else {
                    x = screen.width / 2 - 100;
                    y = preferredY;
                }

                Button button = Button.builder(
                        Component.translatable("button.progressionism.mod_page"),
                        b -> client.setScreenAndShow(new ProgressionismMenuScreen(screen))
                ).pos(x, y).size(62, 20).build();

                widgets.add(button);

            } else if (screen instanceof PauseScreen) {
                // On the pause screen the button is 204 wide, and the fallback x of width/2 - 102
                // centres it.
                int preferredY = screen.height / 2 + 61;
                AbstractWidget anchor = findClosestVanillaButton(widgets, preferredY);

                int x;
                int y;

                if (anchor != null) {
                    x = anchor.getX();
                    y = anchor.getY() + 24;
                } else {
                    x = screen.width / 2 - 102;
                    y = preferredY;
                }

                Button button = Button.builder(
                        Component.translatable("button.progressionism.progressionism"),
                        b -> client.setScreenAndShow(new ProgressionismMenuScreen(screen))
                ).pos(x, y).size(204, 20).build();

                widgets.add(button);
            }
        });
    }

    /**
     * Returns the qualifying widget with the smallest vertical distance to preferredY, or null
     * when none qualify; ties keep the earlier widget because the comparison is strict.
     */
    private static AbstractWidget findClosestVanillaButton(List<AbstractWidget> widgets, int preferredY) {
        AbstractWidget best = null;
        int bestDistance = Integer.MAX_VALUE;

        for (AbstractWidget widget : widgets) {
            String text = widget.getMessage().getString();

            // Widgets whose displayed text is exactly one of these strings are skipped, and
            // widgets narrower than 180 pixels are skipped below, so only wide buttons serve as
            // anchors.
            if (text.equals("Mod Page") || text.equals("Progressionism")) {
                continue;
            }

            if (widget.getWidth() < 180) {
                continue;
            }

            int distance = Math.abs(widget.getY() - preferredY);

            if (distance < bestDistance) {
                best = widget;
                bestDistance = distance;
            }
        }

        return best;
    }
}
