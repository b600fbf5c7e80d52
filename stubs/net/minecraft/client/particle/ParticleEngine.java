// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.ParticleEngine (host; providers by type, live particles ticked and drawn into counting buffers).
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public class ParticleEngine {
    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> { ParticleProvider<T> create(SpriteSet sprites); }

    public record PlaceholderSprites(TextureAtlasSprite sprite) implements SpriteSet {
        public TextureAtlasSprite m_5819_(int age, int lifetime) { return sprite; }
        public TextureAtlasSprite m_213979_(RandomSource random) { return sprite; }
    }

    public final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    public final List<Particle> particles = new ArrayList<>();
    public ClientLevel level;
    public long created, drawn;

    public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider<T> provider) { providers.put(type, provider); }
    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> reg) {
        // Every sprite request gets one fixed missing-texture sprite here; Minecraft fills the set
        // with the type's sprites from the particle atlas on resource reload.
        providers.put(type, reg.create(new PlaceholderSprites(new TextureAtlasSprite(new ResourceLocation("minecraft", "missingno"), 0, 1, 0, 1))));
    }
    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> Particle m_107370_(T options, double x, double y, double z, double dx, double dy, double dz) {
        ParticleProvider<T> p = (ParticleProvider<T>) providers.get(options.m_6012_());
        if (p == null || level == null) return null;
        Particle particle = p.m_6966_(options, level, x, y, z, dx, dy, dz);
        // No cap on live particles here; Minecraft queues new ones and keeps at most 16384 per
        // render type.
        if (particle != null) { particles.add(particle); created++; }
        return particle;
    }
    public void m_107388_() {
        for (Particle p : new ArrayList<>(particles)) p.m_5989_();
        particles.removeIf(p -> !p.m_107276_());
    }
    public void render(Camera camera, float pt, MultiBufferSource.BufferSource buffer) {
        for (Particle p : particles) { p.m_5744_(buffer.m_6299_(RenderType.of("particle_" + p.m_7556_(), null)), camera, pt); drawn++; }
        buffer.m_109911_();
    }
}
