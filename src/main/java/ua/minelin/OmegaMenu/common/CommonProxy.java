/*
 * Empty lifecycle hooks for the pre-init, init and post-init phases; every method does nothing.
 */
package ua.minelin.OmegaMenu.common;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

public class CommonProxy {
	public void preInit(FMLPreInitializationEvent e) {
	}

	public void Init() {
	}

	public void postInit() {
	}
}
