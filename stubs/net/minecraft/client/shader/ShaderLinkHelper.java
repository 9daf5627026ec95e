// Stand-in for the game's ShaderLinkHelper: shaders work here.
package net.minecraft.client.shader;

public class ShaderLinkHelper {
    private static final ShaderLinkHelper field_148079_a = new ShaderLinkHelper();

    /**
     * Never null here; the game's is null without shader support.
     */
    public static ShaderLinkHelper func_148074_b() {
        return field_148079_a;
    }
}
