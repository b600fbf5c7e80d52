package github.mono.dirtymonster.client.model.item;

import github.mono.dirtymonster.core.init.DMSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Spring state for one morning star's chain. update steps it once per game tick, and
 * applyTransforms blends the last two ticks onto the model. All arrays share the index order
 * listed below.
 */
@OnlyIn(Dist.CLIENT)
public final class ChainPhysics {
    // 0: chain1, 1: chain2, 2: chain3, 3: chain
    public final float[] angles = new float[4];
    public final float[] prevAngles = new float[4];
    public final float[] velocities = new float[4];
    public int lastTick;

    public float soundCooldown = 0f;
    
    public float liftAngle;
    public float prevLiftAngle;
    public float liftVelocity;
    public float smoothedEnergy = 0f;

    public ChainPhysics() {

    }

    public void update(@Nullable LivingEntity entity, boolean isAttacking) {
        Minecraft mc = Minecraft.m_91087_();
        // While paused no step runs, so the state and lastTick stay frozen.
        if (mc.m_91104_()) return;
        
        // Fetch tick reliably:
        int tick;
        if (entity != null) {
            tick = entity.f_19797_;
        } else if (mc.f_91073_ != null) {
            tick = (int) mc.f_91073_.m_46467_();
        } else {
            // With neither an entity nor a level, the tick simply advances, so each call takes one
            // step.
            tick = lastTick + 1; 
        }

        // Several render frames can call this within one tick. Only a change of tick number, in
        // either direction, takes a step.
        if (lastTick != tick) {
            // Apply one discrete physics step per tick.
            // Save previous angles for interpolation from previous tick to current tick
            for (int i = 0; i < 4; i++) {
                prevAngles[i] = angles[i];
            }
            prevLiftAngle = liftAngle;

            // Base forces caused by head turning
            float turnDelta = 0f;
            if (entity != null) {
                turnDelta = Mth.m_14177_(entity.f_20885_ - entity.f_20886_);
            }
            velocities[0] -= turnDelta * 0.15f; // Turning influence on chain1

            for (int i = 0; i < 4; i++) {
                if (i > 0) {
                    float diff = angles[i - 1] - angles[i];
                    // The loop runs from index 0 upward, so angles[i - 1] is already this tick's
                    // value. Motion spreads from chain1 out to the tip.
                    velocities[i] += diff * 0.08f; // chain dragging connection to previous link
                }
                
                // Spring back towards rest and dampen
                velocities[i] -= angles[i] * 0.10f;
                // Example: angle 10 and velocity 0 give velocity -1, then -0.9 after damping, and
                // angle 9.1.
                velocities[i] *= 0.90f;
                
                // Euler step
                angles[i] += velocities[i];
            }

            // Lift angle: raised while attacking
            float targetLift = 0f;
            if (isAttacking) {
                targetLift = 30.0f;
            }
            
            // Example: lifting from 0 toward 30 gives a force of -7.5, so velocity becomes 7.5 *
            // 0.7 = 5.25 and liftAngle becomes 5.25.
            float springForce = (liftAngle - targetLift) * 0.25f;
            liftVelocity -= springForce;
            liftVelocity *= 0.70f;
            liftAngle += liftVelocity;
            
            lastTick = tick;
            
            // --- STATE DETECTION & EVENT LOGIC ---
            // Calculate kinetic energy of the joints
            float totalKineticSqr = 0f;
            for (int i = 0; i < 4; i++) {
                totalKineticSqr += velocities[i] * velocities[i];
            }

            // Change of energy relative to its smoothed value
            float energySpike = totalKineticSqr - smoothedEnergy;
            // Low-pass filter of the energy
            smoothedEnergy += energySpike * 0.30f; 

            if (soundCooldown > 0f) {
                soundCooldown -= 1f;
            } else {
                // Play the chain sound only on sudden energy spikes
                if (totalKineticSqr > 0.25f && energySpike > 0.15f && entity != null) {
                    // Volume grows with the square root of the energy. Energy 1.0 gives 0.4,
                    // inside the 0.05 and 0.6 bounds passed in.
                    float volume = Mth.m_14036_((float) Math.sqrt(totalKineticSqr) * 0.4f, 0.05f, 0.6f);
                    float pitch = 0.85f + entity.f_19853_.f_46441_.m_188501_() * 0.3f + Mth.m_14036_((float) Math.sqrt(totalKineticSqr) * 0.15f, 0.0f, 0.4f);
                    entity.f_19853_.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), DMSounds.CHAIN.get(), net.minecraft.sounds.SoundSource.PLAYERS, volume, pitch, false);
                    // The cooldown counts ticks. Louder sounds shorten it by volume * 5, which is
                    // 3 at volume 0.6.
                    soundCooldown = 12f + entity.f_19853_.f_46441_.m_188501_() * 15f - (volume * 5f);
                }
            }
        }
    }

    /**
     * Reads the state that update left, so call it after update in the same frame.
     */
    public void applyTransforms(@NotNull MorningStarModel model, float partialTicks) {
        float ticks = partialTicks;
        // If the game is paused, freeze animations at their current rendered frame
        if (Minecraft.m_91087_().m_91104_()) {
            // update does not step while paused, so using the latest tick's values holds the last
            // frame still.
            ticks = 1.0f;
        }
        
        float currentLift = Mth.m_14179_(ticks, prevLiftAngle, liftAngle);
        // Lift 0 leaves chain1 at 120 degrees. Lift 30 gives chain1 90 degrees and -24 degrees on
        // each other link.
        model.chain1.f_104203_ = (float) Math.toRadians(120f - currentLift);
        model.chain2.f_104203_ = (float) Math.toRadians(-currentLift * 0.80f);
        model.chain3.f_104203_ = (float) Math.toRadians(-currentLift * 0.80f);
        model.chain.f_104203_ = (float) Math.toRadians(-currentLift * 0.80f);
        
        // Interpolate discrete tick values by partial ticks:
        float a1 = Mth.m_14179_(ticks, prevAngles[0], angles[0]);
        float a2 = Mth.m_14179_(ticks, prevAngles[1], angles[1]);
        float a3 = Mth.m_14179_(ticks, prevAngles[2], angles[2]);
        float a4 = Mth.m_14179_(ticks, prevAngles[3], angles[3]);

        // Amplitude multiplier per link
        model.chain1.f_104204_ = (float) Math.toRadians(a1 * 0.8f);
        // Links farther out get larger multipliers, so the swing grows toward the tip.
        model.chain2.f_104204_ = (float) Math.toRadians(a2 * 1.3f);
        model.chain3.f_104204_ = (float) Math.toRadians(a3 * 1.7f);
        model.chain.f_104204_ = (float) Math.toRadians(a4 * 1.9f);
    }
}
