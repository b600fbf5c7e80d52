// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.BlockGetter (host; ray clip marches the segment in small steps).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public interface BlockGetter {
    BlockState m_8055_(BlockPos pos);
    FluidState m_6425_(BlockPos pos);
    default BlockHitResult m_45547_(ClipContext ctx) {
        Vec3 a = ctx.m_45702_(), b = ctx.m_45693_(), d = b.m_82546_(a);
        // Samples every 0.05 blocks, so parts thinner than a step can be missed; Minecraft steps
        // through every cell exactly.
        int steps = Math.max(1, (int) Math.ceil(d.m_82553_() / 0.05));
        BlockPos prev = BlockPos.m_274446_(a);
        for (int i = 0; i <= steps; i++) {
            Vec3 p = a.m_82549_(d.m_82490_((double) i / steps));
            BlockPos pos = BlockPos.m_274446_(p);
            boolean hit = ctx.fluid != ClipContext.Fluid.NONE && !m_6425_(pos).m_76178_();
            if (!hit) {
                // Always the outline shape, ignoring ctx.block, unlike Minecraft's choice of shape
                // per ClipContext.Block.
                VoxelShape s = m_8055_(pos).m_60808_(this, pos);
                hit = !s.m_83281_() && s.box.m_82386_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()).m_82390_(p);
            }
            if (hit) {
                Direction face = pos.m_123342_() != prev.m_123342_() ? (d.f_82480_ > 0 ? Direction.DOWN : Direction.UP)
                    : pos.m_123341_() != prev.m_123341_() ? (d.f_82479_ > 0 ? Direction.WEST : Direction.EAST)
                    : pos.m_123343_() != prev.m_123343_() ? (d.f_82481_ > 0 ? Direction.NORTH : Direction.SOUTH) : Direction.UP;
                if (ctx.fluid == ClipContext.Fluid.NONE || m_6425_(pos).m_76178_()) p = m_8055_(pos).m_60808_(this, pos).box.m_82386_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()).m_82371_(a, b).orElse(p);
                return new BlockHitResult(p, face, pos, i == 0);
            }
            prev = pos;
        }
        return BlockHitResult.m_82426_(b, Direction.UP, BlockPos.m_274446_(b));
    }
}
