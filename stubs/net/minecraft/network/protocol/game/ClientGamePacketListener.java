// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientGamePacketListener (host; plain).
package net.minecraft.network.protocol.game;
import net.minecraft.network.PacketListener;
public interface ClientGamePacketListener extends PacketListener {}
