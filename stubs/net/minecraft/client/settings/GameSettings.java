// Stand-in for the game's GameSettings.
package net.minecraft.client.settings;

public class GameSettings {
}
