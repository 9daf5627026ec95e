// Stand-in for the game's own title screen.
package net.minecraft.client.gui;

/**
 * No buttons, unlike the game's title screen.
 */
public class GuiMainMenu extends GuiScreen {
}
