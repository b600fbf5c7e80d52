package github.mono.dirtymonster.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import github.mono.dirtymonster.server.particle.MudSplashData;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.client.render.SLIBParticleRenderType;

/**
 * Flat splash quad clipped against blocks
 * <p>
 * This {@link TextureSheetParticle} writes its own vertices: each corner of the
 * quad is pulled in to the point where it hits a block, so the splash does not
 * poke through the surface it lies on.
 * </p>
 *
 * <h3>Mathematical Basis: Linear Interpolation (Lerp)</h3>
 * The UV coordinates of the four vertices in {@link #m_5744_} are linearly
 * blended based on the <b>Normalized Distance</b> from the {@code origin}:
 *
 * <pre>
 * f_u = lerp(ratio, centerU, cornerU)
 * f_v = lerp(ratio, centerV, cornerV)
 * </pre>
 *
 */
@OnlyIn(Dist.CLIENT)
public final class MudSplashParticle extends TextureSheetParticle {

    /**
     * The pitch of the trajectory.
     */
    public final float xRot;

    /**
     * The yaw of the trajectory.
     */
    public final float yRot;

    /**
     * Block whose removal ends the splash; it is checked every tick in m_5989_.
     */
    public final BlockPos targetPos;

    public MudSplashParticle(@NotNull final ClientLevel level, final double x, final double y, final double z,
                             @NotNull final SpriteSet sprite, final double speed, @NotNull final MudSplashData mudSplashData) {
        super(level, x, y, z);

        this.f_107219_ = false; // No physics

        this.f_172258_ = 0.0f; // No friction
        this.f_107663_ = 0.6f; // Quad size
        this.f_107226_ = 0.0f; // No gravity
        this.f_107225_ = 100; // Upper bound on lifetime; removed earlier once the target block is air
        this.f_107227_ = 1.0f; // White tint
        this.f_107228_ = 1.0f;
        this.f_107229_ = 1.0f;

        this.xRot = mudSplashData.xRot();
        this.yRot = mudSplashData.yRot();

        float xRadians = (float) Math.toRadians(this.xRot);
        float yRadians = (float) Math.toRadians(this.yRot);


        // Unit vector built from xRot and yRot. With xRot 90 it is (0, -1, 0).
        final Vec3 direction = new Vec3(
                Mth.m_14031_(yRadians) * Mth.m_14089_(xRadians),
                -Mth.m_14031_(xRadians),
                Mth.m_14089_(yRadians) * Mth.m_14089_(xRadians)
        );

        // Steps 0.2 blocks against direction from the spawn point. With xRot 90 the checked block
        // is the one containing y + 0.2.
        this.targetPos = BlockPos.m_274561_(x - (direction.f_82479_ * 0.20000000298023224D), y - (direction.f_82480_ * 0.20000000298023224D), z - (direction.f_82481_ * 0.20000000298023224D));
    }

    /**
     * This tick does not call the parent and never moves the particle. Copying position into the
     * previous-position fields keeps the partialTick lerp in m_5744_ fixed on the spawn point.
     */
    @Override
    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;

        this.f_107224_++;
        if (this.f_107224_ >= this.f_107225_) {
            this.m_107274_();
        }

        /* Remove the splash once the block it sits on is gone */
        if (this.f_107208_.m_8055_(this.targetPos).m_60795_()) {
            this.m_107274_();
        }
    }

    /**
     * Alpha falls from 1 to 0 over the last 20 ticks. With maxAge 100, age 80 gives 1.0 and age 90
     * gives 0.5. If maxAge is under 20, the fade starts at age 0 below 1: maxAge 10 gives 0.5.
     */
    @Contract(pure = true)
    public float getAlphaFromAge(int age, int maxAge) {
        int fadeOutStart = 20; // Start fading with 20 ticks left to live
        if (age >= maxAge - fadeOutStart) {
            // Calculate alpha from 1 -> 0 based on remaining ticks
            return (float) (maxAge - age) / fadeOutStart;
        }
        return 1.0f; // When not fading => Full opacity
    }

    /**
     * Renders the quad with each corner clipped against blocks
     */
    @Override
    public void m_5744_(@NotNull final com.mojang.blaze3d.vertex.VertexConsumer buffer, @NotNull final Camera camera, final float partialTick) {
        // Vertices are written relative to the camera
        Vec3 cameraPos = camera.m_90583_();

        // The origin of the splash. Literal start of the particle
        Vec3 origin = new Vec3(
                Mth.m_14139_(partialTick, this.f_107209_, this.f_107212_),
                Mth.m_14139_(partialTick, this.f_107210_, this.f_107213_),
                Mth.m_14139_(partialTick, this.f_107211_, this.f_107214_)
        );

        // Orient the quad from the trajectory's pitch and yaw
        float pitchRadians = (float) Math.toRadians(this.xRot);
        float yawRadians = (float) Math.toRadians(this.yRot);

        float cosPitch = Mth.m_14089_(pitchRadians);
        float sinPitch = Mth.m_14031_(pitchRadians);
        float cosYaw = Mth.m_14089_(yawRadians);
        float sinYaw = Mth.m_14031_(yawRadians);

        Vec3 right = new Vec3(cosYaw, 0, sinYaw); // Vector pointing to the local X axis
        // right and up are perpendicular unit vectors, so each corner sits f_107663_ times root 2
        // from origin, which is about 0.85 for 0.6.
        Vec3 up = new Vec3(-sinYaw * sinPitch, cosPitch, cosYaw * sinPitch); // Vector pointing to the local Y axis

        // Texture boundaries
        float minU = this.m_5970_();
        float maxU = this.m_5952_();
        float minV = this.m_5951_();
        float maxV = this.m_5950_();

        int light = this.m_6355_(partialTick);

        // Fade out near the end of life
        this.f_107230_ = this.getAlphaFromAge(this.f_107224_, this.f_107225_);

        final float centerU = (minU + maxU) * 0.5f;
        final float centerV = (minV + maxV) * 0.5f;

        Vec3[] cornerOffsets = {
                right.m_82490_(this.f_107663_).m_82549_(up.m_82490_(this.f_107663_)), // 1. Top Right
                right.m_82490_(this.f_107663_).m_82546_(up.m_82490_(this.f_107663_)), // 2. Bottom Right
                right.m_82490_(-this.f_107663_).m_82546_(up.m_82490_(this.f_107663_)), // 3. Bottom Left (-Right)
                right.m_82490_(-this.f_107663_).m_82549_(up.m_82490_(this.f_107663_))  // 4. Top Left (-Right)
        };

        // UV corner for each of these offsets
        float[][] uvTargets = {
                {maxU, maxV}, // 1. Top Right vertex
                {maxU, minV}, // 2. Bottom Right vertex
                {minU, minV}, // 3. Bottom Left vertex
                {minU, maxV}  // 4. Top Left vertex
        };

        // Front face, then the same corners reversed for the back face
        final int[] vertexSequence = {0, 1, 2, 3, 3, 2, 1, 0};

        // Corners are clipped one at a time, so each corner is raycast twice per frame.
        for (int i : vertexSequence) {
            Vec3 offset = cornerOffsets[i];
            Vec3 targetWorldPos = origin.m_82549_(offset);

            // The ray runs from origin to the unclipped corner, against block collision shapes and
            // ignoring fluids.
            BlockHitResult hitResult = this.f_107208_.m_45547_(new ClipContext(origin, targetWorldPos, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, null));

            Vec3 finalWorldPos = targetWorldPos;
            // A miss keeps the full corner position and ratio 1.
            float distanceRatio = 1.0f;

            if (hitResult.m_6662_() != HitResult.Type.MISS) {
                finalWorldPos = hitResult.m_82450_();
                double dist = finalWorldPos.m_82554_(origin);
                // The ratio divides by f_107663_, not by the corner distance, so a hit between 0.6
                // and 0.85 clamps to 1 and keeps the full corner UV. A hit at 0.3 gives 0.5,
                // halfway between centre and corner UV.
                distanceRatio = (float) (dist / this.f_107663_);
                distanceRatio = Mth.m_14036_(distanceRatio, 0, 1);
            }

            // Interpolate UVs based on distance
            float finalU = Mth.m_14179_(distanceRatio, centerU, uvTargets[i][0]);
            float finalV = Mth.m_14179_(distanceRatio, centerV, uvTargets[i][1]);

            // Position is written relative to the camera, and the colour carries the alpha set
            // from age above.
            buffer.m_5483_(finalWorldPos.f_82479_ - cameraPos.f_82479_, finalWorldPos.f_82480_ - cameraPos.f_82480_, finalWorldPos.f_82481_ - cameraPos.f_82481_).m_7421_(finalU, finalV).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_).m_85969_(light).m_5752_();
        }
    }

    @Override
    @Contract(pure = true)
    public @NotNull ParticleRenderType m_7556_() {
        return SLIBParticleRenderType.TRANSLUCENT_NO_DEPTH_WRITE;
    }


    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<MudSplashData> {
        private final SpriteSet sprite;

        public Provider(SpriteSet sprite) {
            this.sprite = sprite;
        }

        @Override
        public @NotNull Particle m_6966_(@NotNull MudSplashData mudSplashData, @NotNull ClientLevel clientLevel, double x, double y, double z, double dx, double dy, double dz) {
            TextureSheetParticle particle = new MudSplashParticle(clientLevel, x, y, z, sprite, dx, mudSplashData);
            // The constructor never uses its sprite argument, so the set is applied here instead.
            particle.m_108335_(sprite);
            return particle;
        }
    }
}
