// Stand-in for the game's client player: its connection and its chat.
package net.minecraft.client.entity;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.util.IChatComponent;

public class EntityClientPlayerMP {
    public final NetHandlerPlayClient field_71174_a;

    public EntityClientPlayerMP(NetHandlerPlayClient netHandler) {
        field_71174_a = netHandler;
    }

    public void func_145747_a(IChatComponent message) {
        // Prints to stdout; the game adds the message to the chat overlay.
        System.out.println("[CHAT] " + message.func_150260_c());
    }
}
