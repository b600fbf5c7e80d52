// Working replacement for org.reaper.skulllib's ClientPacketContext, written from this mod's calls.
package org.reaper.skulllib.io.network;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** The receiving client: its level (a ClientLevel) and local player. Built by the client start, see NetworkCreator.clientSink. */
public class ClientPacketContext {
    public final Level level; public final Player player;
    public ClientPacketContext(Level level, Player player) { this.level = level; this.player = player; }
}
