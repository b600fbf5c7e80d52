// Stand-in for Minecraft 1.20.1's net.minecraft.client.multiplayer.ClientLevel (host; the client side level, particles and local sounds reach the client engines).
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final Minecraft minecraft;
    public ClientLevel(Minecraft minecraft) { super(true); this.minecraft = minecraft; }
    @Override
    public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {
        super.m_7106_(type, x, y, z, dx, dy, dz);
        minecraft.f_91061_.m_107370_(type, x, y, z, dx, dy, dz);
    }
    @Override
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) {
        super.m_7785_(x, y, z, sound, source, volume, pitch, delay);
        // The delay flag is ignored here; Minecraft delays a far sound by its distance from the
        // camera when it is set.
        minecraft.m_91106_().m_120367_(new SimpleSoundInstance(sound, source, volume, pitch, f_46441_, x, y, z));
    }
}
