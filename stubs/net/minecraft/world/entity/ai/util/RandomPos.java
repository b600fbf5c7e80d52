// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.util.RandomPos (host; plain, no vanilla gameplay).
package net.minecraft.world.entity.ai.util;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;
public class RandomPos {
    // Up to 10 candidates; the one with the best walk target value wins.
    public static Vec3 m_148542_(PathfinderMob mob, Supplier<BlockPos> supplier) {
        BlockPos best = null; float bestValue = Float.NEGATIVE_INFINITY;
        for (int i = 0; i < 10; i++) { BlockPos p = supplier.get(); if (p == null) continue; float v = mob.m_21692_(p); if (best == null || v > bestValue) { best = p; bestValue = v; } }
        return best == null ? null : new Vec3(best.m_123341_() + 0.5, best.m_123342_(), best.m_123343_() + 0.5);
    }
    // Offset within maxH horizontally, inside maxAngle radians of (dirX, dirZ); null if it leaves the square.
    public static BlockPos m_217855_(RandomSource r, int maxH, int maxV, int yOffset, double dirX, double dirZ, double maxAngle) {
        double angle = Math.atan2(dirZ, dirX) + (2.0 * r.m_188500_() - 1.0) * maxAngle, dist = Math.sqrt(r.m_188500_()) * maxH * Math.sqrt(2.0);
        double x = Math.cos(angle) * dist, z = Math.sin(angle) * dist;
        if (Math.abs(x) > maxH || Math.abs(z) > maxH) return null;
        return BlockPos.m_274561_(x, r.m_188503_(2 * maxV + 1) - maxV + yOffset, z);
    }
}
