// Stand-in for the game's Tessellator: the renderer only counts the vertices of each draw.
package net.minecraft.client.renderer;

public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();
    private int field_78406_i;

    public void func_78382_b() {
        field_78406_i = 0;
    }

    /**
     * Colour is ignored, unlike the game's Tessellator.
     */
    public void func_78369_a(float red, float green, float blue, float alpha) {
    }

    public void func_78377_a(double x, double y, double z) {
        ++field_78406_i;
    }

    public void func_78374_a(double x, double y, double z, double u, double v) {
        func_78377_a(x, y, z);
    }

    public int func_78381_a() {
        int vertices = field_78406_i;
        field_78406_i = 0;
        return vertices;
    }
}
