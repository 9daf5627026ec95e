package ua.minelin.OmegaMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ua.minelin.OmegaMenu.client.ClientProxy;
import ua.minelin.OmegaMenu.gui.GuiMainMenu;

public class StartTest {
    @Test
    public void modLoadsWithItsConfigAndShowsItsTitleScreen() throws Exception {
        Game.start();
        // These are the values Game.start writes to config/GOTMenu.json, so each one must come
        // from that file.
        assertEquals("https://vk.test/omega", ClientProxy.configOmega.vk);
        assertEquals("https://discord.test/omega", ClientProxy.configOmega.discord);
        assertEquals("https://omega.test/rules", ClientProxy.configOmega.rules);
        assertEquals("https://omega.test/", ClientProxy.configOmega.site);
        assertEquals("localhost:" + Game.server.getLocalPort(), ClientProxy.configOmega.serverHost);
        assertTrue(Game.mc.field_71462_r instanceof GuiMainMenu);
        // The title screen is expected to have exactly five buttons.
        assertEquals(5, Game.mc.field_71462_r.field_146292_n.size());
    }
}
