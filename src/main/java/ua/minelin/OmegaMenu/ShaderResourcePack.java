package ua.minelin.OmegaMenu;

import com.google.common.base.Charsets;
import com.google.common.collect.ImmutableSet;
import com.google.common.io.ByteStreams;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourceManagerReloadListener;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.resources.data.IMetadataSection;
import net.minecraft.client.resources.data.IMetadataSerializer;
import net.minecraft.util.ResourceLocation;

/**
 * Serves the mod's own shaders/ files under the "minecraft" domain, with each @radius@ in them
 * replaced by Main.radius.
 */
public class ShaderResourcePack implements IResourcePack, IResourceManagerReloadListener {

    /**
     * Holds each served file after substitution, so a change to Main.radius is served only after a
     * resource reload clears this map.
     */
    private final Map<ResourceLocation, String> loadedData = new HashMap<ResourceLocation, String>();

    private String ownPath(ResourceLocation location) {
        return "/assets/omegamenu/" + location.func_110623_a();
    }

    @Override
    public boolean func_110589_b(ResourceLocation location) {
        // Only paths under shaders/ in the minecraft domain that also exist under the mod's own
        // assets; every other path is left to the other packs.
        return location.func_110624_b().equals("minecraft") && location.func_110623_a().startsWith("shaders/")
                && ShaderResourcePack.class.getResource(ownPath(location)) != null;
    }

    @Override
    public InputStream func_110590_a(ResourceLocation location) throws IOException {
        // The manager is expected to ask for only what this pack reports having; anything else
        // fails as not found.
        if (!func_110589_b(location)) {
            throw new FileNotFoundException(location.toString());
        }
        // The file is read and Main.radius substituted once per location between reloads.
        String data = loadedData.get(location);
        if (data == null) {
            InputStream in = ShaderResourcePack.class.getResourceAsStream(ownPath(location));
            try {
                data = new String(ByteStreams.toByteArray(in), Charsets.UTF_8).replace("@radius@", Integer.toString(Main.radius));
            } finally {
                in.close();
            }
            loadedData.put(location, data);
        }
        // A new stream on each call, so every caller can read and close its own.
        return new ByteArrayInputStream(data.getBytes(Charsets.UTF_8));
    }

    @Override
    public Set func_110587_b() {
        return ImmutableSet.of("minecraft");
    }

    @Override
    public IMetadataSection func_135058_a(IMetadataSerializer serializer, String sectionName) throws IOException {
        return null;
    }

    @Override
    public BufferedImage func_110586_a() throws IOException {
        return null;
    }

    @Override
    public String func_130077_b() {
        return "OmegaMenu shaders";
    }

    @Override
    public void func_110549_a(IResourceManager resourceManager) {
        // Runs on each resource reload; the next request rereads the file with the current
        // Main.radius.
        loadedData.clear();
    }
}
