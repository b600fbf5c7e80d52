// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerLevel (host; the server-side level).
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import java.util.function.Consumer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    public Consumer<Level.Particle> particlesToClients; public Consumer<Level.Sound> soundsToClients; // the game's particle and sound packets; set by the client start
    public ServerLevel(MinecraftServer server) { super(false); this.server = server; }
    public MinecraftServer m_7654_() { return server; }
    @Override public ServerLevel m_6018_() { return this; }
    public boolean m_8860_(Entity entity) { return m_7967_(entity); }
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        for (int i = 0; i < count; i++) { m_7106_(type, x, y, z, dx, dy, dz); if (particlesToClients != null) particlesToClients.accept(new Particle(type, x, y, z, dx, dy, dz)); }
        // The game returns how many players were sent the particles, not count.
        return count;
    }
    @Override public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        super.m_6263_(except, x, y, z, sound, source, volume, pitch);
        if (soundsToClients != null) soundsToClients.accept(new Sound(except, x, y, z, sound, source, volume, pitch));
    }
}
