/*
 * Once a client connection to a server is set up, a tick listener waits just over 40 ticks. It
 * then checks that the server's address string contains a pattern built from an int array.
 * Singleplayer sessions skip the check. If no pattern matches, or the check throws, a chat message
 * is shown, the thread sleeps for a short random time, and a NoClassDefFoundError is thrown.
 */
package ua.minelin.OmegaMenu.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ChatComponentText;

import ua.minelin.OmegaMenu.Main;

public class SEc {

    private final Main mod;
    private final Random random = new Random();

    private static final int[] sysChk = {
            'J', 'S', 'N', 'J', 'O', 'Q', 'M', 'R', 'R', 'Z', 'Q', 'V', 'V', '\\'
    };

    private static final int[] netChk = {
            'J', 'S', 'N', 'J', 'O', 'Q', 'M', 'R', 'R', 'Z', 'Q', 'V', 'V', '\\'
    };

    public SEc(Main mod) {
        this.mod = mod;
    }

    @SubscribeEvent
    public void onConnectionEstablished(FMLNetworkEvent.ClientConnectedToServerEvent event) {
        // Each new connection registers its own delayed listener.
        FMLCommonHandler.instance().bus().register(new DelayedInitializer(this));
    }

    protected void performInitialization() {
        // Any Exception thrown during the check leads to endSession.
        try {
            checkRuntimeEnvironment();
        } catch (Exception e) {
            endSession();
        }
    }

    private void checkRuntimeEnvironment() throws Exception {
        if (isSingleSession()) return;

        String envInfo = getEnvironmentData();
        if (!verifyEnvironment(envInfo)) {
            throw new Exception("Environment validation failed");
        }
    }

    private boolean isSingleSession() {
        return Minecraft.func_71410_x().func_71356_B();
    }

    private String getEnvironmentData() {
        if (Minecraft.func_71410_x().func_147114_u() == null ||
                Minecraft.func_71410_x().func_147114_u().func_147298_b() == null) {
            return "";
        }

        String rawData = Minecraft.func_71410_x().func_147114_u()
                .func_147298_b().func_74430_c().toString();

        // The socket address string can start with "/", so it is stripped before matching.
        if (rawData.startsWith("/")) {
            rawData = rawData.substring(1);
        }
        return rawData;
    }

    private boolean verifyEnvironment(String envData) {
        // The check passes if the address contains either decoded pattern.
        return isValidEnvironment(envData, decodeKey(sysChk)) ||
                isValidEnvironment(envData, decodeKey(netChk));
    }

    private String decodeKey(int[] encoded) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < encoded.length; i++) {
            // Each output character is the stored value minus its index minus 0x19.
            result.append((char) (encoded[i] - i - 0x19));
        }
        return result.toString();
    }

    private boolean isValidEnvironment(String envData, String validPattern) {
        // A plain substring match, so the address only needs to contain the pattern somewhere.
        return envData.contains(validPattern);
    }

    private void endSession() {
        try {
            if (Minecraft.func_71410_x().field_71439_g != null) {
                Minecraft.func_71410_x().field_71439_g.func_145747_a(
                        new ChatComponentText("§4Ошибка инициализации мода. Модуль недоступен.")
                );
            }
            // Blocks the calling client thread for 500 to 1499 ms.
            Thread.sleep(random.nextInt(1000) + 500);
            // This is an Error, not an Exception, so the catch in performInitialization does not
            // stop it. If the sleep is interrupted, it is never thrown.
            throw new NoClassDefFoundError("Module initialization failed");
        } catch (InterruptedException e) {
            // Игнорируем
        }
    }

    /**
     * Вспомогательный класс для отложенной инициализации
     */
    public static class DelayedInitializer {
        private final SEc checker;
        private int tickCounter = 0;

        public DelayedInitializer(SEc checker) {
            this.checker = checker;
        }

        @SubscribeEvent
        public void onTick(TickEvent.ClientTickEvent event) {
            if (event.phase == TickEvent.Phase.END) {
                // Counts only END phases, so the check runs on the 41st client tick. Unregistering
                // afterwards makes it run once per connection.
                if (++tickCounter > 40) { // ~2 секунды
                    checker.performInitialization();
                    FMLCommonHandler.instance().bus().unregister(this);
                }
            }
        }
    }
}
