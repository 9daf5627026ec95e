// Small working replacement for ru.vizzi.Utils' GuiUtils: quads through the game's Tessellator.
package ru.vizzi.Utils.gui.drawmodule;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.vizzi.Utils.resouces.CoreAPI;

public class GuiUtils {
    public static void drawImageNew(ResourceLocation image, double x, double y, double width, double height, double scale) {
        CoreAPI.bindTexture(image);
        GL11.glPushMatrix();
        GL11.glScaled(scale, scale, scale);
        renderColor(16777215, 1.0);
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78374_a(x / scale, (y + height) / scale, 0.0, 0.0, 1.0);
        tessellator.func_78374_a((x + width) / scale, (y + height) / scale, 0.0, 1.0, 1.0);
        tessellator.func_78374_a((x + width) / scale, y / scale, 0.0, 1.0, 0.0);
        tessellator.func_78374_a(x / scale, y / scale, 0.0, 0.0, 0.0);
        tessellator.func_78381_a();
        GL11.glPopMatrix();
    }

    public static void drawRectS(double x, double y, double width, double height, int rgb, double alpha) {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        renderColor(rgb, alpha);
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78377_a(x, y + height, 0.0);
        tessellator.func_78377_a(x + width, y + height, 0.0);
        tessellator.func_78377_a(x + width, y, 0.0);
        tessellator.func_78377_a(x, y, 0.0);
        tessellator.func_78381_a();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public static void renderColor(int rgb, double alpha) {
        GL11.glColor4f((rgb >> 16 & 255) / 255f, (rgb >> 8 & 255) / 255f, (rgb & 255) / 255f, (float) alpha);
    }
}
