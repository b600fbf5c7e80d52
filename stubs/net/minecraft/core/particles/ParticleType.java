// Stand-in for Minecraft 1.20.1's net.minecraft.core.particles.ParticleType (host; plain, no vanilla gameplay).
package net.minecraft.core.particles;

import com.mojang.serialization.Codec;

public abstract class ParticleType<T extends ParticleOptions> {
    /**
     * Stored but unreadable here; vanilla exposes it through getOverrideLimiter.
     */
    private final boolean overrideLimiter;
    private final ParticleOptions.Deserializer<T> deserializer;
    protected ParticleType(boolean overrideLimiter, ParticleOptions.Deserializer<T> deserializer) { this.overrideLimiter = overrideLimiter; this.deserializer = deserializer; }
    public abstract Codec<T> m_7652_();
    public ParticleOptions.Deserializer<T> deserializer() { return deserializer; }
}
