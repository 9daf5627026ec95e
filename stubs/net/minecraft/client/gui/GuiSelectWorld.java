// Stand-in for the game's world list: one button that starts a singleplayer world.
package net.minecraft.client.gui;

public class GuiSelectWorld extends GuiScreen {
    public GuiSelectWorld(GuiScreen parent) {
    }

    @Override
    public void func_73866_w_() {
        field_146292_n.add(new GuiButton(1, field_146294_l / 2 - 100, field_146295_m / 2, 200, 20, "Play Selected World"));
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 1) {
            field_146297_k.func_71371_a("World");
        }
    }
}
