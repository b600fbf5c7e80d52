// Stand-in for Minecraft 1.20.1's net.minecraft.core.particles.ParticleTypes (host; the vanilla particle types this mod uses).
package net.minecraft.core.particles;

import com.mojang.serialization.Codec;

public class ParticleTypes {
    public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>(false, null) { @Override public Codec<BlockParticleOption> m_7652_() { return null; } };
}
