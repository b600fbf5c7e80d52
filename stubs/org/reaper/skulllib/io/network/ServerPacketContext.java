// Working replacement for org.reaper.skulllib's ServerPacketContext, written from this mod's calls.
package org.reaper.skulllib.io.network;

import net.minecraft.server.level.ServerPlayer;

/** The server side of a client -> server packet: the sending player. */
public class ServerPacketContext {
    public final ServerPlayer player;
    public ServerPacketContext(ServerPlayer player) { this.player = player; }
}
