/*
 * Spawns ground-contact block particles for a living entity, but only on the client. It samples
 * random points under the entity's widened footprint and uses each block there as the particle
 * texture. It also holds one sound manager, taken from the client instance when the interface is
 * first initialised.
 */
package github.mono.dirtymonster.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public interface ClientUtils {
    /**
     * Interface fields are implicitly static and final, so this lookup runs once and needs the
     * client instance to already exist.
     */
    SoundManager MANAGER = Minecraft.m_91087_().m_91106_();
    
    static void digParticles(@NotNull LivingEntity entity, float radius, int count, double speed) {
        Level level = entity.f_19853_;
        // On a server-side level nothing happens, since the whole body sits inside this check.
        if(level.f_46443_) {
            AABB area = entity.m_20191_().m_82377_(radius, 0, radius);
            // Half a block below the box bottom, so the sampled position falls in the block the
            // entity stands on.
            double minY = area.f_82289_ - .5;
            for(int i = 0;i < count;i++) {
                // Random X and Z inside the widened box, for example radius 1 around a 0.6-wide
                // box gives a 2.6-wide band.
                double px = area.f_82288_ + (area.f_82291_ - area.f_82288_) * entity.f_19796_.m_188501_();
                double pz = area.f_82290_ + (area.f_82293_ - area.f_82290_) * entity.f_19796_.m_188501_();
                BlockPos pos = BlockPos.m_274561_(px, minY, pz);
                BlockState state = level.m_8055_(pos);
                // Blocks that render nothing or are air have no texture to show, so that sample is
                // dropped without a replacement.
                if(state.m_60799_() == RenderShape.INVISIBLE || state.m_60795_()) {
                    continue;
                }
                VoxelShape shape = state.m_60808_(level, pos);
                // Top of the block's shape, with an empty shape counted as full height, so a
                // bottom slab at y 64 gives 64.5.
                double y = pos.m_123342_() + (shape.m_83281_() ? 1 : shape.m_83297_(Direction.Axis.Y));
                if(y >= minY) {
                    // Particles start just above that surface, with sideways speed between minus
                    // and plus half of speed and upward speed up to half of it.
                    level.m_7106_(
                        new BlockParticleOption(ParticleTypes.f_123794_, state),
                        px, y + .05000000074505806, pz,
                        (entity.f_19796_.m_188501_() - .5F) * speed, entity.f_19796_.m_188501_() * speed * .5, (entity.f_19796_.m_188501_() - .5F) * speed
                    );
                }
            }
        }
    }
}
