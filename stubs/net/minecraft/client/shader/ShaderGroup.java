// Stand-in for the game's ShaderGroup: reads a post JSON's passes through the resource manager.
package net.minecraft.client.shader;

import com.google.common.base.Charsets;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.util.JsonException;
import net.minecraft.util.ResourceLocation;

public class ShaderGroup {
    private final List<Shader> field_148031_d = new ArrayList<Shader>();

    public ShaderGroup(TextureManager textureManager, IResourceManager resourceManager, Framebuffer framebuffer, ResourceLocation location) throws JsonException {
        try {
            // Reads only the passes' names; the game also builds the targets and each pass's
            // framebuffers.
            for (JsonElement pass : readJson(resourceManager, location).getAsJsonArray("passes")) {
                field_148031_d.add(new Shader(resourceManager, pass.getAsJsonObject().get("name").getAsString()));
            }
        } catch (IOException | RuntimeException e) {
            throw new JsonException("Invalid " + location, e);
        }
    }

    static JsonObject readJson(IResourceManager resourceManager, ResourceLocation location) throws IOException {
        Reader reader = new InputStreamReader(resourceManager.func_110537_a(location).func_110527_b(), Charsets.UTF_8);
        try {
            return new JsonParser().parse(reader).getAsJsonObject();
        } finally {
            reader.close();
        }
    }
}
