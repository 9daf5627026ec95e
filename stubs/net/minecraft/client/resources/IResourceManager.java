// Stand-in for the game's IResourceManager.
package net.minecraft.client.resources;

import java.io.IOException;

import net.minecraft.util.ResourceLocation;

public interface IResourceManager {
    IResource func_110537_a(ResourceLocation location) throws IOException;
}
