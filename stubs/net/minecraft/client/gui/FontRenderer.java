// Stand-in for the game's FontRenderer: the renderer draws nothing.
package net.minecraft.client.gui;

public class FontRenderer {
    public int func_78276_b(String text, int x, int y, int color) {
        // Returns x unchanged; the game returns the x reached after the text.
        return x;
    }
}
