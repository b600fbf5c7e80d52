/*
 * Client-only dust particle built on BaseAshSmokeParticle with fixed constructor arguments, so
 * only position, velocity, scale and sprite set vary. The nested Provider implements
 * ParticleProvider and creates a new particle on each call, at the given position and velocity,
 * with scale 3.0 and the sprite set it was constructed with.
 */
package github.mono.dirtymonster.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.BaseAshSmokeParticle;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public final class DustParticle extends BaseAshSmokeParticle {

    public DustParticle(@NotNull final ClientLevel world, final double x, final double y, final double z,
                        final double vx, final double vy, final double vz, final float scale,
                        @NotNull final SpriteSet spriteSet) {
        // Apart from the forwarded position, velocity, scale and sprite set, every argument here
        // is a constant, so all dust particles share these settings.
        super(world, x, y, z, 0.1f, 0.1f, 0.1f, vx, vy, vz, scale, spriteSet, 0.3f, 8, -0.1f, true);
        this.m_108339_(spriteSet);
        this.m_107253_(1.0f, 1.0f, 1.0f);
    }

    @Override
    @Contract(pure = true)
    public @NotNull ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @OnlyIn(Dist.CLIENT)
    public static final class Provider implements ParticleProvider<SimpleParticleType> {

        private final SpriteSet set;

        public Provider(SpriteSet set) {
            this.set = set;
        }

        @Override
        @Contract("_, _, _, _, _, _, _, _ -> new")
        public @NotNull Particle m_6966_(@NotNull SimpleParticleType type, @NotNull ClientLevel level, double x, double y, double z, double vx, double vy, double vz) {
            // The type argument is not read; every particle from this Provider shares its one
            // sprite set and uses scale 3.0.
            return new DustParticle(level, x, y, z, vx, vy, vz, 3.0f, set);
        }
    }
}
