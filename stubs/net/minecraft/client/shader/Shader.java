// Stand-in for the game's Shader: one pass and its program.
package net.minecraft.client.shader;

import java.io.IOException;

import net.minecraft.client.resources.IResourceManager;

public class Shader {
    private final ShaderManager field_148051_c;

    public Shader(IResourceManager resourceManager, String programName) throws IOException {
        field_148051_c = new ShaderManager(resourceManager, programName);
    }

    public ShaderManager func_148043_c() {
        return field_148051_c;
    }
}
