// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerPlayer (host; plain, no vanilla gameplay).
package net.minecraft.server.level;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_; public boolean creative, spectator;
    public ServerPlayer(MinecraftServer server, ServerLevel level) { super(level); f_8924_ = server; }
    public ServerLevel m_284548_() { return (ServerLevel) f_19853_; }
    public MinecraftServer m_20194_() { return f_8924_; }
    /**
     * Game modes are plain flags here, where the game reads its game mode manager.
     */
    @Override public boolean m_7500_() { return creative; }
    @Override public boolean m_5833_() { return spectator; }
}
