// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.util.LandRandomPos (host; plain, no vanilla gameplay).
package net.minecraft.world.entity.ai.util;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;
public class LandRandomPos {
    public static Vec3 m_148488_(PathfinderMob mob, int h, int v) {
        RandomSource r = mob.m_217043_();
        return RandomPos.m_148542_(mob, () -> { BlockPos d = BlockPos.m_274561_(r.m_188503_(2 * h + 1) - h, r.m_188503_(2 * v + 1) - v, r.m_188503_(2 * h + 1) - h);
            // Candidates are never rejected for water, danger or home restriction here, unlike
            // vanilla, which discards such positions.
            BlockPos p = m_148513_(mob, h, false, d); return p == null ? null : m_148518_(mob, p); });
    }
    public static BlockPos m_148513_(PathfinderMob mob, int radius, boolean restricted, BlockPos offset) {
        BlockPos p = mob.m_20183_();
        p = new BlockPos(p.m_123341_() + offset.m_123341_(), p.m_123342_() + offset.m_123342_(), p.m_123343_() + offset.m_123343_());
        return restricted && !mob.m_21444_(p) ? null : p;
    }
    // Moves the position up out of solid blocks (at most 16); null if it stays buried.
    public static BlockPos m_148518_(PathfinderMob mob, BlockPos p) {
        for (int i = 0; i <= 16; i++) { if (mob.f_19853_.m_8055_(p).m_60795_()) return p; p = new BlockPos(p.m_123341_(), p.m_123342_() + 1, p.m_123343_()); }
        return null;
    }
}
