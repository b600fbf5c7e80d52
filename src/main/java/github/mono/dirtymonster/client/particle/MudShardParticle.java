/*
 * Client-only mud shard particle: a TextureSheetParticle that takes its sprite from the supplied
 * set and fixes f_107663_ at 0.15, f_107225_ at 30, f_107226_ at 1.0 and f_107219_ at true. Unlike
 * MudParticle, it keeps whatever velocity the super constructor sets, does not override rendering,
 * and returns ParticleRenderType.f_107430_ instead of f_107431_. Provider creates one per request
 * with its stored sprite set.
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
public final class MudShardParticle extends TextureSheetParticle {

    public MudShardParticle(@NotNull final ClientLevel world, final double x, final double y, final double z,
                            final double velX, final double velY, final double velZ,
                            @NotNull final SpriteSet sprite) {
        super(world, x, y, z, velX, velY, velZ);
        this.m_108335_(sprite);
        this.f_107663_ = 0.15F;
        this.f_107225_ = 30;
        this.f_107226_ = 1.0f;
        this.f_107219_ = true;
    }

    @Override
    @Contract(pure = true)
    public @NotNull ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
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
            // The type argument is not read; every shard from one Provider draws from the same
            // sprite set.
            return new MudShardParticle(level, x, y, z, vx, vy, vz, set);
        }
    }
}
