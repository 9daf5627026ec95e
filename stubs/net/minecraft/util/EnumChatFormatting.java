// Stand-in for the game's EnumChatFormatting.
package net.minecraft.util;

public enum EnumChatFormatting {
    DARK_RED('4');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
