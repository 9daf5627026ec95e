// Small working replacement for ru.vizzi.Utils' GuiButtonAdvanced: a button drawn as colours, textures and text.
package ru.vizzi.Utils.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

import ru.vizzi.Utils.gui.drawmodule.GuiUtils;

public class GuiButtonAdvanced extends GuiButton {
    public ResourceLocation texture;
    public ResourceLocation textureHover;
    public ResourceLocation textureActive;
    public int colorBackground = -1;
    public int colorHoverBackground = -1;
    public int colorActiveBackground = -1;
    public int colorText = -1;
    public int colorTextHover = -1;
    public int colorTextActive = -1;
    public boolean active;
    public float textBlending;

    public GuiButtonAdvanced(int id, int x, int y, int width, int height, String text) {
        super(id, x, y, width, height, text);
    }

    public void setTexture(ResourceLocation texture) {
        this.texture = texture;
    }

    public void setTextureHover(ResourceLocation textureHover) {
        this.textureHover = textureHover;
    }

    public boolean isHovered(int mouseX, int mouseY) {
        return mouseX >= field_146128_h && mouseY >= field_146129_i
                && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }

    public boolean isHovered() {
        return field_146123_n;
    }

    public void drawButton(int mouseX, int mouseY) {
        field_146123_n = isHovered(mouseX, mouseY);
        if (colorBackground != -1) {
            GuiUtils.drawRectS(field_146128_h, field_146129_i, field_146120_f, field_146121_g,
                    isHovered() && colorHoverBackground != -1 ? colorHoverBackground : colorBackground, 1.0);
        }
        if (texture != null) {
            GuiUtils.drawImageNew(isHovered() && textureHover != null ? textureHover : texture,
                    field_146128_h, field_146129_i, field_146120_f, field_146121_g, 1.0);
        }
        if (colorText != -1) {
            drawText(isHovered() && colorTextHover != -1 ? colorTextHover : colorText);
        }
    }

    public void drawText(int color) {
        Minecraft.func_71410_x().field_71466_p.func_78276_b(field_146126_j, field_146128_h + field_146120_f / 2,
                field_146129_i + (field_146121_g - 8) / 2, color);
    }
}
