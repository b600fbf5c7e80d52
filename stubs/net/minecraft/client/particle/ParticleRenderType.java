// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.ParticleRenderType (host; a named render bucket, no GL state).
package net.minecraft.client.particle;

public interface ParticleRenderType {
    ParticleRenderType f_107429_ = new Named("TERRAIN_SHEET"), f_107430_ = new Named("PARTICLE_SHEET_OPAQUE"), f_107431_ = new Named("PARTICLE_SHEET_TRANSLUCENT");
    record Named(String name) implements ParticleRenderType {}
}
