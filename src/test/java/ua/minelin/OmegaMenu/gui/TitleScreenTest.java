package ua.minelin.OmegaMenu.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static ua.minelin.OmegaMenu.Game.mc;
import static ua.minelin.OmegaMenu.Game.play;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.util.EnumChatFormatting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import ua.minelin.OmegaMenu.Game;

public class TitleScreenTest {
    @BeforeClass
    public static void start() throws Exception {
        Game.start();
    }

    /**
     * Each test starts from a freshly opened title screen.
     */
    @Before
    public void title() {
        Game.toTitle();
    }

    @Test
    public void playOpensWorldListWhoseButtonStartsSingleplayer() {
        Game.click(0);
        assertTrue(mc.field_71462_r instanceof GuiSelectWorld);
        Game.click(1);
        assertNull(mc.field_71462_r);
        assertNotNull(mc.field_71441_e);
        assertTrue(mc.func_71356_B());
    }

    @Test
    public void optionsOpenWithTitleScreenAsParent() throws Exception {
        GuiScreen title = mc.field_71462_r;
        Game.click(2);
        assertTrue(mc.field_71462_r instanceof GuiOptions);
        assertSame(title, Game.field(mc.field_71462_r, "field_146441_g"));
    }

    @Test
    public void vkAndDiscordOpenConfiguredLinks() throws Exception {
        Game.click(3);
        Game.assertBrowsed("https://vk.test/omega");
        Game.click(4);
        Game.assertBrowsed("https://discord.test/omega");
    }

    @Test
    public void firstTickPingsConfiguredServer() throws Exception {
        String configured = GuiMainMenu.serverData.field_78845_b;
        // -5 is set here only as a marker, so a change proves the first tick started a ping.
        GuiMainMenu.serverData.field_78844_e = -5;
        play("tick 1");
        assertNotEquals(-5, GuiMainMenu.serverData.field_78844_e);
        assertTrue(pingResult() >= 0);

        // Binding and then closing a socket gives a port that nothing listens on, so the
        // connection is refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        GuiMainMenu.serverData.field_78845_b = "localhost:" + closed.getLocalPort();
        // The test relies on esc followed by a tick to start a fresh ping of the changed address.
        play("esc", "tick 1");
        assertEquals(-1, pingResult());
        assertEquals(EnumChatFormatting.DARK_RED + "Can't connect to server.", GuiMainMenu.serverData.field_78843_d);

        // The .invalid top-level name is reserved and never resolves, so the failure is the
        // hostname lookup.
        GuiMainMenu.serverData.field_78845_b = "nosuchhost.invalid";
        play("esc", "tick 1");
        assertEquals(-1, pingResult());
        assertEquals(EnumChatFormatting.DARK_RED + "Can't resolve hostname", GuiMainMenu.serverData.field_78843_d);
        // Restored so later tests ping the listener from the config again.
        GuiMainMenu.serverData.field_78845_b = configured;
    }

    private static long pingResult() throws InterruptedException {
        // Keeps waiting while the value is -2, or -1 with no message yet, for at most 100 × 50 ms
        // = 5 s.
        for (int i = 0; i < 100 && (GuiMainMenu.serverData.field_78844_e == -2 || GuiMainMenu.serverData.field_78844_e == -1 && GuiMainMenu.serverData.field_78843_d.isEmpty()); i++) {
            Thread.sleep(50);
        }
        return GuiMainMenu.serverData.field_78844_e;
    }

    @Test
    public void particlesAgeDieRefillAndGrowOnHover() throws Exception {
        List<?> particles = (List<?>) Game.field(mc.field_71462_r, "particles");
        // The title screen is expected to start with exactly 150 particles.
        assertEquals(150, particles.size());
        List<Object> first = new ArrayList<Object>(particles);
        float[] movedX = new float[150];
        for (int i = 0; i < 150; i++) {
            // The expected x after one tick is the old x plus motionX.
            movedX[i] = (Float) Game.field(first.get(i), "x") + (Float) Game.field(first.get(i), "motionX");
        }
        play("move 0 0", "tick 1");
        for (int i = 0; i < 150; i++) {
            assertEquals(1, Game.field(first.get(i), "age"));
            // Only particles still within the screen width are expected to move by exactly
            // motionX.
            if (movedX[i] > 0 && movedX[i] < mc.field_71462_r.field_146294_l) {
                assertEquals(movedX[i], (Float) Game.field(first.get(i), "x"), 0f);
            }
        }
        // After 220 more ticks every first particle must be gone, and the count must still be back
        // at 150.
        play("tick 220");
        assertEquals(150, particles.size());
        for (Object particle : first) {
            assertFalse(particles.contains(particle));
        }

        GuiButton multiplayer = Game.button(1);
        // Ten pixels in from the corner puts the mouse over Multiplayer; hovering must add
        // particles beyond the first 150.
        play("move " + (multiplayer.field_146128_h + 10) + " " + (multiplayer.field_146129_i + 10), "tick 1");
        assertTrue(particles.size() > 150);
        boolean red = false;
        boolean blue = false;
        // Among the added particles there must be at least one strongly red and one strongly blue.
        for (Object particle : particles.subList(150, particles.size())) {
            red |= (Float) Game.field(particle, "red") > 0.8f;
            blue |= (Float) Game.field(particle, "blue") > 0.7f;
        }
        assertTrue(red && blue);
    }

    @Test
    public void animatedButtonFadesInWhileHoveredAndOutAfter() throws Exception {
        // Ids 9 and 10 are free on this screen; plain has no hover texture, so it serves as a
        // second button that differs.
        GuiButtonAdvancedImageAnimation button = new GuiButtonAdvancedImageAnimation(9, 10, 10, 100, 100, "");
        button.setTexture(GuiMainMenu.play);
        button.setTextureHover(GuiMainMenu.play_hover);
        GuiButtonAdvancedImageAnimation plain = new GuiButtonAdvancedImageAnimation(10, 200, 10, 100, 100, "");
        plain.setTexture(GuiMainMenu.play);
        mc.field_71462_r.field_146292_n.add(button);
        mc.field_71462_r.field_146292_n.add(plain);
        play("move 50 50");
        // The blend must reach exactly 1 while hovered and then stay at 1.
        assertEquals(1f, blendAfterFrames(button, 1f), 0f);
        assertEquals(1f, blendAfterFrames(button, 1f), 0f);
        play("move 0 0");
        assertEquals(0f, blendAfterFrames(button, 0f), 0f);
    }

    private static float blendAfterFrames(GuiButtonAdvancedImageAnimation button, float target) throws InterruptedException {
        // Runs at least 5 frames and at most 100; no frame may move the blend away from the
        // target.
        for (int frame = 0; frame < 5 || frame < 100 && button.textBlending != target; frame++) {
            float before = button.textBlending;
            Thread.sleep(10);
            play("tick 1");
            assertTrue(Math.abs(target - button.textBlending) <= Math.abs(target - before));
        }
        return button.textBlending;
    }
}
