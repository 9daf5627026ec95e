// Stand-in for the game's NetworkManager: only its remote address.
package net.minecraft.network;

import java.net.SocketAddress;

public class NetworkManager {
    private final SocketAddress field_150743_l;

    public NetworkManager(SocketAddress remoteAddress) {
        field_150743_l = remoteAddress;
    }

    public SocketAddress func_74430_c() {
        return field_150743_l;
    }
}
