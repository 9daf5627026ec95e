// Small working replacement for ru.vizzi.Utils' ScaleGui: layout on a 1920x1080 reference.
package ru.vizzi.Utils.gui.drawmodule;

import net.minecraft.client.Minecraft;

public class ScaleGui {
    private static float width;
    private static float height;
    private static float scale;

    public static void update() {
        width = Minecraft.func_71410_x().field_71443_c;
        height = Minecraft.func_71410_x().field_71440_d;
        float ratio = width / height;
        scale = ratio < 16f / 9f ? height / (1 + (16f / 9f - ratio)) : height;
    }

    public static float get(float value) {
        return value * scale / 1080f;
    }

    public static float getCenterX(float x) {
        return width / 2 + get(x - 960f);
    }

    public static float getCenterY(float y) {
        return height / 2 + get(y - 540f);
    }
}
