package ua.minelin.OmegaMenu;

import static org.junit.Assert.assertTrue;

import com.google.common.base.Charsets;
import com.google.common.io.Files;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.main.Main;

/**
 * The stand-in game with the mod loaded by its launcher, once a JVM, on a config the tests write;
 * its server is a listener on this machine.
 */
public final class Game {
    public static final Minecraft mc = Minecraft.func_71410_x();
    public static final File browsed = new File("browsed.txt");
    public static ServerSocket server;

    public static void start() throws Exception {
        // Port 0 takes any free port; the config below sends the mod's server address to this
        // listener.
        server = new ServerSocket(0);
        // Removed so that assertBrowsed can only match URLs opened during this run.
        browsed.delete();
        File config = new File("config/GOTMenu.json");
        Files.createParentDirs(config);
        Files.write("{\"vk\": \"https://vk.test/omega\", \"discord\": \"https://discord.test/omega\", \"rules\": \"https://omega.test/rules\","
                + " \"site\": \"https://omega.test/\", \"serverHost\": \"localhost:" + server.getLocalPort() + "\"}", config, Charsets.UTF_8);
        Main.start("ua.minelin.OmegaMenu.Main");
    }

    public static void play(String... lines) {
        for (String line : lines) {
            Main.play(line);
        }
    }

    public static void toTitle() {
        // The world is cleared first; with no world, a null screen makes the game open its title
        // screen.
        mc.func_71403_a(null);
        mc.func_147108_a(null);
    }

    public static GuiButton button(int id) {
        for (Object button : mc.field_71462_r.field_146292_n) {
            if (((GuiButton) button).field_146127_k == id) {
                return (GuiButton) button;
            }
        }
        throw new AssertionError("no button " + id + " on " + mc.field_71462_r);
    }

    public static void click(int id) {
        GuiButton button = button(id);
        // One pixel in from the button's corner, so the click lands inside it.
        play("click " + (button.field_146128_h + 1) + " " + (button.field_146129_i + 1));
    }

    /** The test browser in src/test/resources/xdg appends each URL it is handed to browsed.txt. */
    public static void assertBrowsed(String url) throws Exception {
        // Polls up to 100 times, 100 ms apart, so a URL has about 10 seconds to appear in the
        // file.
        for (int i = 0; i < 100 && !(browsed.exists() && Files.readLines(browsed, Charsets.UTF_8).contains(url)); i++) {
            Thread.sleep(100);
        }
        assertTrue(url + " reached no browser", browsed.exists() && Files.readLines(browsed, Charsets.UTF_8).contains(url));
    }

    public static Object field(Object target, String name) throws Exception {
        // Finds only fields declared on the target's own class, not inherited ones.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
