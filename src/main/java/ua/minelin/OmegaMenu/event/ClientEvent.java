/*
 * Replaces two screens with the mod's own: when a GuiOpenEvent carries the vanilla main menu or
 * the in-game menu, the event is cancelled and a replacement is handed to func_147108_a. The
 * in-game case also turns on the shader, and GuiInGameMenu turns it off again through
 * Main.stopShader.
 */
package ua.minelin.OmegaMenu.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraftforge.client.event.GuiOpenEvent;

import ua.minelin.OmegaMenu.Main;
import ua.minelin.OmegaMenu.gui.GuiInGameMenu;

public class ClientEvent {
	@SubscribeEvent
	public void guiOpen(GuiOpenEvent e) {
		if (e.gui instanceof GuiMainMenu) {
			e.setCanceled(true);
			// The instanceof check uses the imported vanilla GuiMainMenu, while the replacement is
			// the mod's class of the same simple name, so it is written out in full.
			Minecraft.func_71410_x().func_147108_a(new ua.minelin.OmegaMenu.gui.GuiMainMenu());
		}
		if (e.gui instanceof GuiIngameMenu) {
			e.setCanceled(true);
			Minecraft.func_71410_x().func_147108_a(new GuiInGameMenu());
			Main.renderShader = true;
			Main.updateShader();
		}
	}
}
