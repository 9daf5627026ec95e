// Stand-in for the game's Framebuffer.
package net.minecraft.client.shader;

public class Framebuffer {
}
