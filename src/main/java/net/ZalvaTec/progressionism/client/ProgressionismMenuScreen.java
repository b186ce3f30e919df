/*
 * Shows a centred title and subtitle above four stacked buttons: three open external project pages
 * in the system browser, and one returns to the screen that opened this one. Closing the screen,
 * for example with Escape, also returns to that parent, so the title or pause screen comes back.
 */
package net.ZalvaTec.progressionism.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Util;

public class ProgressionismMenuScreen extends Screen {

    private static final String ISSUES_URL = "https://code.example/sample-org/sample-mod/issues";
    private static final String GITHUB_URL = "https://code.example/sample-org/sample-mod";
    private static final String MODRINTH_URL = "https://mods.example/mod/sample-mod";

    /**
     * The screen shown again on Back or close.
     */
    private final Screen parent;

    public ProgressionismMenuScreen(Screen parent) {
        super(Component.literal("Progressionism"));
        this.parent = parent;
    }

    /**
     * Buttons are 200 wide, centred horizontally, and spaced 30 pixels apart from height/2 - 25
     * down to height/2 + 65. Positions come from the current size, so each init recomputes them.
     */
    @Override
    protected void init() {
        int buttonWidth = 200;
        int buttonHeight = 20;
        int x = this.width / 2 - buttonWidth / 2;

        this.addRenderableWidget(Button.builder(
                Component.translatable("button.progressionism.report_bug"),
                button -> Util.getPlatform().openUri(ISSUES_URL)
        ).bounds(x, this.height / 2 - 25, buttonWidth, buttonHeight).build());

        this.addRenderableWidget(Button.builder(
                Component.literal("GitHub"),
                button -> Util.getPlatform().openUri(GITHUB_URL)
        ).bounds(x, this.height / 2 + 5, buttonWidth, buttonHeight).build());

        this.addRenderableWidget(Button.builder(
                Component.literal("Modrinth"),
                button -> Util.getPlatform().openUri(MODRINTH_URL)
        ).bounds(x, this.height / 2 + 35, buttonWidth, buttonHeight).build());

        this.addRenderableWidget(Button.builder(
                Component.translatable("button.progressionism.back"),
                button -> Minecraft.getInstance().setScreenAndShow(parent)
        ).bounds(x, this.height / 2 + 65, buttonWidth, buttonHeight).build());
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);

        Component title = Component.translatable("button.progressionism.progressionism");
        int titleX = this.width / 2 - font.width(title) / 2;
        graphics.text(font, title, titleX, this.height / 2 - 65, 0xFFFFFFFF, true);

        Component subtitle = Component.translatable("button.progressionism.thanks_for_playing_progressionism");
        int subtitleX = this.width / 2 - font.width(subtitle) / 2;
        graphics.text(font, subtitle, subtitleX, this.height / 2 - 45, 0xFFFFFFFF, true);
    }

    @Override
    public void onClose() {
        Minecraft.getInstance().setScreenAndShow(parent);
    }
}
