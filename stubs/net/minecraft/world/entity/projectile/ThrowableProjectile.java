// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.projectile.ThrowableProjectile (host; plain, no vanilla gameplay).
package net.minecraft.world.entity.projectile;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
// Each tick: the first non-air block or nearest hittable entity on the motion segment is hit, then the projectile moves on with drag and gravity.
public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) { this(type, level); m_6034_(x, y, z); }
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) { this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level); m_5602_(shooter); }
    protected float m_7139_() { return 0.03F; }
    @Override public void m_8119_() {
        super.m_8119_();
        Vec3 pos = m_20182_(), d = m_20184_(), end = pos.m_82549_(d);
        HitResult hit = null;
        int n = Math.max(1, (int) Math.ceil(d.m_82553_() / 0.25));
        BlockPos prev = BlockPos.m_274446_(pos);
        for (int i = 1; i <= n && hit == null; i++) {
            Vec3 p = pos.m_82549_(d.m_82490_((double) i / n)); BlockPos bp = BlockPos.m_274446_(p);
            // Any non-air block counts, water included, and is treated as a full cube; vanilla
            // traces block collision shapes and ignores fluids.
            if (!f_19853_.m_8055_(bp).m_60795_()) { hit = new BlockHitResult(p, face(prev, bp), bp, false); end = p; }
            prev = bp;
        }
        double best = Double.MAX_VALUE;
        for (Entity e : f_19853_.m_6249_(this, m_20191_().m_82369_(d).m_82400_(1.0), this::m_5603_)) {
            Optional<Vec3> c = e.m_20191_().m_82400_(0.3).m_82371_(pos, end);
            if (c.isPresent() && c.get().m_82557_(pos) < best) { best = c.get().m_82557_(pos); hit = new EntityHitResult(e, c.get()); }
        }
        if (hit != null) m_6532_(hit);
        m_6034_(pos.f_82479_ + d.f_82479_, pos.f_82480_ + d.f_82480_, pos.f_82481_ + d.f_82481_);
        updateRotation(d);
        float drag = m_20069_() ? 0.8F : 0.99F;
        m_20334_(d.f_82479_ * drag, d.f_82480_ * drag - (m_20068_() ? 0.0 : m_7139_()), d.f_82481_ * drag);
    }
    /**
     * The hit face is guessed from the last cell step, vertical first; vanilla takes it from the
     * ray trace.
     */
    private static Direction face(BlockPos from, BlockPos to) {
        if (to.m_123342_() != from.m_123342_()) return to.m_123342_() < from.m_123342_() ? Direction.UP : Direction.DOWN;
        if (to.m_123341_() != from.m_123341_()) return to.m_123341_() < from.m_123341_() ? Direction.EAST : Direction.WEST;
        if (to.m_123343_() != from.m_123343_()) return to.m_123343_() < from.m_123343_() ? Direction.SOUTH : Direction.NORTH;
        return Direction.UP;
    }
}
