/*
 * Client-only mud particle that takes its sprite from the supplied set, sets f_107225_ to 30 and
 * keeps the spawn velocity exactly as given. Each render recomputes f_107230_ as (f_107225_ -
 * f_107224_) / f_107225_, which falls linearly from 1 toward 0, before delegating the drawing to
 * TextureSheetParticle. Provider builds one particle per spawn request with its stored sprite set.
 */
package github.mono.dirtymonster.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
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
public final class MudParticle extends TextureSheetParticle {

    public MudParticle(@NotNull final ClientLevel world, final double x, final double y, final double z,
                       final double velX, final double velY, final double velZ,
                       @NotNull final SpriteSet sprite) {
        super(world, x, y, z, velX, velY, velZ);
        this.m_108335_(sprite);
        this.f_172258_ = 0.8f;
        this.f_107663_ = 0.2f;
        // This 30 is also the divisor in m_5744_, so it must stay nonzero; with it, f_107224_ = 15
        // gives a ratio of 0.5 and f_107224_ = 30 gives 0.
        this.f_107225_ = 30;
        this.f_107226_ = 1.0f;
        this.f_107219_ = true;

        // Use the given velocity as is
        this.f_107215_ = velX;
        // Like the line above, these run after super(...), so the three fields end up exactly
        // velX, velY and velZ, whatever the super constructor stored there.
        this.f_107216_ = velY;
        this.f_107217_ = velZ;
    }

    @Override
    @Contract(pure = true)
    public @NotNull ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5744_(@NotNull VertexConsumer pBuffer, @NotNull Camera pRenderInfo, float pPartialTicks) {
        // Calculate remaining life ratio (1.0 = just spawned, 0.0 = dead)
        float lifeRatio = (float) (this.f_107225_ - this.f_107224_) / this.f_107225_;

        // Fade out over the lifetime
        this.f_107230_ = lifeRatio;

        // f_107230_ is assigned before this call, so the delegated render already sees this
        // frame's value.
        super.m_5744_(pBuffer, pRenderInfo, pPartialTicks);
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
            // The type argument is not read; all particles from one Provider share its sprite set.
            return new MudParticle(level, x, y, z, vx, vy, vz, set);
        }
    }
}
