/*
 * Client-side particle drawn from a sprite set. The registered Provider keeps the SpriteSet it was
 * built with, and each m_6966_ call creates a new ShellShardParticle at the given position and
 * velocity that shares that set. The constructor sets the same fixed field values on every
 * particle, and m_7556_ always returns one constant render type.
 */
package github.mono.dirtymonster.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public final class ShellShardParticle extends TextureSheetParticle {

    public ShellShardParticle(@NotNull ClientLevel level, double x, double y, double z,
                              double vx, double vy, double vz,
                              @NotNull SpriteSet set) {
        super(level, x, y, z, vx, vy, vz);
        // Only this call depends on the provider's set. The four constants below are identical for
        // every particle, whatever position or velocity it was spawned with.
        this.m_108335_(set);
        this.f_107663_ = 0.15F;
        this.f_107225_ = 30;
        this.f_107226_ = 1.0F;
        this.f_107219_ = true;
    }

    @Contract(pure = true)
    @Override
    public @NotNull ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    @OnlyIn(Dist.CLIENT)
    public static final class Provider implements ParticleProvider<SimpleParticleType> {

        private final SpriteSet set;

        public Provider(SpriteSet set) {
            this.set = set;
        }

        /**
         * The particle type argument is ignored, and every call returns a fresh instance, as the
         * contract annotation states.
         */
        @Contract("_, _, _, _, _, _, _, _ -> new")
        @Override
        public @NotNull Particle m_6966_(@NotNull SimpleParticleType type, @NotNull ClientLevel level, double x, double y, double z, double vx, double vy, double vz) {
            return new ShellShardParticle(level, x, y, z, vx, vy, vz, this.set);
        }
    }
}
