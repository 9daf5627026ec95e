// Stand-in for LWJGL's GL11, the renderer's entry: OpenGL's values, and calls that do nothing.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_SRC_ALPHA = 770;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
    public static final int GL_POINT_SMOOTH = 2832;
    public static final int GL_ALPHA_TEST = 3008;
    public static final int GL_BLEND = 3042;
    public static final int GL_POINT_SMOOTH_HINT = 3153;
    public static final int GL_TEXTURE_2D = 3553;
    public static final int GL_FASTEST = 4353;
    public static final int GL_FLAT = 7424;
    public static final int GL_SMOOTH = 7425;

    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glHint(int target, int mode) {
    }

    public static void glBlendFunc(int sfactor, int dfactor) {
    }

    public static void glShadeModel(int mode) {
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }

    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glScaled(double x, double y, double z) {
    }
}
