// Small working replacement for ru.vizzi.Utils' GuiExtended: a screen laid out through ScaleGui.
package ru.vizzi.Utils.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

import ru.vizzi.Utils.gui.drawmodule.AnimationHelper;
import ru.vizzi.Utils.gui.drawmodule.ScaleGui;

public class GuiExtended extends GuiScreen {
    @Override
    public void func_73866_w_() {
        ScaleGui.update();
    }

    public void drawButtons(int mouseX, int mouseY, float partialTicks) {
        AnimationHelper.update();
        for (Object button : field_146292_n) {
            if (button instanceof GuiButtonAdvanced) {
                ((GuiButtonAdvanced) button).drawButton(mouseX, mouseY);
            } else {
                ((GuiButton) button).func_146112_a(field_146297_k, mouseX, mouseY);
            }
        }
    }
}
