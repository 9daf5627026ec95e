// Stand-in for the game's TextureManager: loads each texture once through the resource manager.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final Set<ResourceLocation> loaded = new HashSet<ResourceLocation>();
    private final IResourceManager field_110582_d;

    public TextureManager(IResourceManager resourceManager) {
        field_110582_d = resourceManager;
    }

    public void func_110577_a(ResourceLocation location) {
        // Only checks that it loads; the game's version also binds it.
        if (loaded.add(location)) {
            try {
                field_110582_d.func_110537_a(location).func_110527_b().close();
            } catch (IOException e) {
                System.out.println("Failed to load texture: " + location);
            }
        }
    }
}
