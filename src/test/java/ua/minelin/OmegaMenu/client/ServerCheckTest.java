package ua.minelin.OmegaMenu.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static ua.minelin.OmegaMenu.Game.mc;
import static ua.minelin.OmegaMenu.Game.play;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import ua.minelin.OmegaMenu.Game;

/**
 * Once joined, the check stays registered until it has run, so the server case goes last. The
 * title screen's Multiplayer is tested here too, as the way in.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ServerCheckTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with empty captured output.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @BeforeClass
    public static void start() throws Exception {
        Game.start();
    }

    private String ticks(int count) throws Exception {
        PrintStream out = System.out;
        // Chat in the stub player is printed to System.out as "[CHAT] ...", so it is captured
        // here.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            play("tick " + count);
        } finally {
            // Restored in finally because a tick may throw, as the server test expects.
            System.setOut(out);
        }
        return printed.toString("UTF-8");
    }

    @Test
    public void noCheckInSingleplayer() throws Exception {
        // Play, then the world list's button 1, starts a singleplayer world.
        Game.click(0);
        Game.click(1);
        assertTrue(mc.func_71356_B());
        assertFalse(ticks(45).contains("[CHAT]"));
    }

    @Test
    public void serverJoinEndsSessionOnTick41() throws Exception {
        Game.toTitle();
        // Multiplayer on the title screen joins the configured server straight away, with no
        // screen left open.
        Game.click(1);
        assertNull(mc.field_71462_r);
        assertNotNull(mc.field_71441_e);
        assertFalse(mc.func_71356_B());
        assertEquals(Game.server.getLocalPort(), ((InetSocketAddress) mc.func_147114_u().func_147298_b().func_74430_c()).getPort());

        // The first 40 ticks after joining must print no chat.
        assertFalse(ticks(40).contains("[CHAT]"));
        // The 41st tick must end with a NoClassDefFoundError.
        assertThrows(NoClassDefFoundError.class, () -> ticks(1));
        // That tick must first print a chat line starting with the dark red formatting code.
        assertTrue(printed.toString("UTF-8").startsWith("[CHAT] \u00a74"));
    }
}
