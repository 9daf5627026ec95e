// Stand-in for the game's IMetadataSection.
package net.minecraft.client.resources.data;

public interface IMetadataSection {
}
