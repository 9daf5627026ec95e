// Stand-in for the game's options screen.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class GuiOptions extends GuiScreen {
    private final GuiScreen field_146441_g;

    /**
     * Ignores the settings and adds no buttons, unlike the game's screen.
     */
    public GuiOptions(GuiScreen parent, GameSettings settings) {
        field_146441_g = parent;
    }
}
