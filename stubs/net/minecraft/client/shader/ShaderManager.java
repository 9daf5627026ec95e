// Stand-in for the game's ShaderManager: the uniforms its program JSON lists.
package net.minecraft.client.shader;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class ShaderManager {
    private final Map<String, ShaderUniform> field_147998_g = new HashMap<String, ShaderUniform>();

    public ShaderManager(IResourceManager resourceManager, String programName) throws IOException {
        // Reads only the uniform names; the game also compiles the programs.
        for (JsonElement uniform : ShaderGroup.readJson(resourceManager, new ResourceLocation("shaders/program/" + programName + ".json")).getAsJsonArray("uniforms")) {
            field_147998_g.put(uniform.getAsJsonObject().get("name").getAsString(), new ShaderUniform());
        }
    }

    public ShaderUniform func_147991_a(String name) {
        return field_147998_g.get(name);
    }
}
