// Stand-in for the game's EntityRenderer: only its shader group.
package net.minecraft.client.renderer;

import net.minecraft.client.shader.ShaderGroup;

public class EntityRenderer {
    public ShaderGroup field_147707_d;

    public boolean func_147702_a() {
        return field_147707_d != null;
    }

    public void func_147703_b() {
        field_147707_d = null;
    }

    /**
     * Does nothing; the game's version resizes the shader group.
     */
    public void func_147704_a(int width, int height) {
    }

    public ShaderGroup func_147706_e() {
        return field_147707_d;
    }
}
