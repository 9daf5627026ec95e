// Stand-in for the game's IMetadataSerializer.
package net.minecraft.client.resources.data;

public interface IMetadataSerializer {
}
