// Stand-in for the game's OldServerPinger: times a plain TCP connect to the entry's host[:port].
package net.minecraft.client.network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import net.minecraft.client.multiplayer.ServerData;

public class OldServerPinger {
    public void func_147224_a(ServerData server) throws IOException {
        String[] address = server.field_78845_b.split(":");
        InetAddress host = InetAddress.getByName(address[0]);
        long start = System.currentTimeMillis();
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(host, address.length > 1 ? Integer.parseInt(address[1]) : 25565), 3000);
        } finally {
            socket.close();
        }
        // Sets only the ping, unlike the game's full status query.
        server.field_78844_e = System.currentTimeMillis() - start;
    }

    public void func_147223_a() {
    }

    public void func_147226_b() {
    }
}
