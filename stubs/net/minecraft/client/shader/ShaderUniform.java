// Stand-in for the game's ShaderUniform: keeps the value it is given.
package net.minecraft.client.shader;

import java.nio.FloatBuffer;

public class ShaderUniform {
    private final FloatBuffer field_148098_f = FloatBuffer.allocate(1);

    public void func_148090_a(float value) {
        field_148098_f.put(0, value);
    }
}
