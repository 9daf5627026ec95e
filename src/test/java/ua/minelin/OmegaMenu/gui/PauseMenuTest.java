package ua.minelin.OmegaMenu.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static ua.minelin.OmegaMenu.Game.mc;
import static ua.minelin.OmegaMenu.Game.play;

import com.google.common.base.Charsets;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.shader.Shader;
import net.minecraft.client.shader.ShaderUniform;
import net.minecraft.util.ResourceLocation;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import ua.minelin.OmegaMenu.Game;
import ua.minelin.OmegaMenu.Main;

public class PauseMenuTest {
    @BeforeClass
    public static void start() throws Exception {
        Game.start();
    }

    @Before
    public void escInSingleplayerWorld() {
        // Before each test: title screen, Play, start a singleplayer world, then esc opens the
        // pause menu with a shader active.
        Game.toTitle();
        Game.click(0);
        Game.click(1);
        play("esc");
        assertTrue(mc.field_71462_r instanceof GuiInGameMenu);
        assertTrue(mc.field_71460_t.func_147702_a());
    }

    @Test
    public void blurFadesInOverFadeTimeAndStays() throws Exception {
        List<ShaderUniform> progress = new ArrayList<ShaderUniform>();
        // Collects the Progress uniform of each shader pass; exactly two passes are expected.
        for (Object shader : (List<?>) Game.field(mc.field_71460_t.func_147706_e(), "field_148031_d")) {
            progress.add(((Shader) shader).func_148043_c().func_147991_a("Progress"));
        }
        assertEquals(2, progress.size());
        // The first frame must show little progress, under 0.25.
        play("tick 1");
        long firstFrame = System.currentTimeMillis();
        float value = value(progress.get(0));
        assertTrue("starts at " + value, value < 0.25f);
        // Frames about 10 ms apart for at most 1 s; progress must never go down, and the two
        // passes must agree within 0.05.
        while (value < 1f && System.currentTimeMillis() - firstFrame < 1000) {
            Thread.sleep(10);
            play("tick 1");
            assertTrue(value(progress.get(0)) >= value);
            value = value(progress.get(0));
            assertEquals(value, value(progress.get(1)), 0.05f);
        }
        // The fade must end at exactly 1, and not in under 150 ms.
        assertEquals(1f, value, 0f);
        assertTrue(System.currentTimeMillis() - firstFrame >= 150);
        // Fifty ms later the value must still be exactly 1.
        Thread.sleep(50);
        play("tick 1");
        assertEquals(1f, value(progress.get(1)), 0f);
    }

    private static float value(ShaderUniform uniform) throws Exception {
        // The uniform's first float is the value the shader receives.
        return ((FloatBuffer) Game.field(uniform, "field_148098_f")).get(0);
    }

    @Test
    public void packServesRadiusAndRereadsItOnReload() throws Exception {
        // 12 is the radius served by default.
        assertEquals(12, radius());
        // Without a reload the pack keeps serving the text it has already cached.
        Main.radius = 20;
        assertEquals(12, radius());
        mc.func_110436_a();
        assertEquals(20, radius());
        // Restored and reloaded so later tests see the default radius of 12.
        Main.radius = 12;
        mc.func_110436_a();
    }

    private static int radius() throws Exception {
        InputStreamReader post = new InputStreamReader(mc.func_110442_L().func_110537_a(new ResourceLocation("shaders/post/fade_in_blur.json")).func_110527_b(), Charsets.UTF_8);
        // The radius is read from the second pass, second uniform, first value.
        JsonObject pass = new JsonParser().parse(post).getAsJsonObject().getAsJsonArray("passes").get(1).getAsJsonObject();
        return pass.getAsJsonArray("uniforms").get(1).getAsJsonObject().getAsJsonArray("values").get(0).getAsInt();
    }

    @Test
    public void returnAndEscCloseMenuAndDropBlur() {
        Game.click(0);
        assertNull(mc.field_71462_r);
        assertNotNull(mc.field_71441_e);
        assertFalse(mc.field_71460_t.func_147702_a());
        // The first esc reopens the pause menu and the second closes it; the shader must be gone
        // afterwards too.
        play("esc", "esc");
        assertNull(mc.field_71462_r);
        assertFalse(mc.field_71460_t.func_147702_a());
    }

    @Test
    public void optionsOpenWithPauseMenuAsParent() throws Exception {
        Object menu = mc.field_71462_r;
        Game.click(1);
        assertTrue(mc.field_71462_r instanceof GuiOptions);
        // Options must return to this same pause menu instance.
        assertSame(menu, Game.field(mc.field_71462_r, "field_146441_g"));
        assertFalse(mc.field_71460_t.func_147702_a());
    }

    @Test
    public void rulesDiscordAndSiteOpenConfiguredLinks() throws Exception {
        Game.click(2);
        Game.assertBrowsed("https://omega.test/rules");
        // In the pause menu Discord is button 6 and the site is button 7.
        Game.click(6);
        Game.assertBrowsed("https://discord.test/omega");
        Game.click(7);
        Game.assertBrowsed("https://omega.test/");
    }

    @Test
    public void exitLeavesWorldForModTitleScreen() {
        GuiButton exit = Game.button(4);
        Game.click(4);
        // Exit must leave its own button disabled.
        assertFalse(exit.field_146124_l);
        assertFalse(mc.field_71460_t.func_147702_a());
        assertNull(mc.field_71441_e);
        assertTrue(mc.field_71462_r instanceof GuiMainMenu);
    }
}
