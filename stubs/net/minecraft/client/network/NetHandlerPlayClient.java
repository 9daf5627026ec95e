// Stand-in for the game's NetHandlerPlayClient.
package net.minecraft.client.network;

import net.minecraft.network.NetworkManager;

public class NetHandlerPlayClient {
    private final NetworkManager field_147302_e;

    public NetHandlerPlayClient(NetworkManager networkManager) {
        field_147302_e = networkManager;
    }

    public NetworkManager func_147298_b() {
        return field_147302_e;
    }
}
