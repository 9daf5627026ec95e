// Stand-in for FML's FMLClientHandler: joins a server over a plain TCP connection.
package cpw.mods.fml.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.FMLNetworkEvent;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.NetworkManager;

public class FMLClientHandler {
    private static final FMLClientHandler INSTANCE = new FMLClientHandler();

    public static FMLClientHandler instance() {
        return INSTANCE;
    }

    public void setupServerList() {
    }

    public void connectToServer(GuiScreen guiMultiplayer, ServerData serverEntry) {
        Minecraft mc = Minecraft.func_71410_x();
        String[] address = serverEntry.field_78845_b.split(":");
        Socket socket = new Socket();
        try {
            // Connects here and blocks, unlike FML, which opens a connecting screen instead.
            socket.connect(new InetSocketAddress(address[0], address.length > 1 ? Integer.parseInt(address[1]) : 25565), 5000);
        } catch (IOException e) {
            System.out.println("Couldn't connect to server: " + e);
            mc.func_147108_a(guiMultiplayer);
            return;
        }
        mc.func_71403_a(new WorldClient(new NetHandlerPlayClient(new NetworkManager(socket.getRemoteSocketAddress())), socket));
        mc.func_147108_a(null);
        FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ClientConnectedToServerEvent());
    }
}
