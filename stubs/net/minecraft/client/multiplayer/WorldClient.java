// Stand-in for the game's client world: only its connection.
package net.minecraft.client.multiplayer;

import java.io.Closeable;
import java.io.IOException;

import net.minecraft.client.network.NetHandlerPlayClient;

public class WorldClient {
    public final NetHandlerPlayClient field_73035_a;
    private final Closeable connection;

    public WorldClient(NetHandlerPlayClient netHandler, Closeable connection) {
        field_73035_a = netHandler;
        this.connection = connection;
    }

    /**
     * Closes the given connection instead of sending the game's disconnect packet.
     */
    public void func_72882_A() {
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
