// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.navigation.PathNavigation (host; plain, no vanilla gameplay).
package net.minecraft.world.entity.ai.navigation;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
// No path finding: the mob walks straight at the target (an entity target is followed as it moves).
public class PathNavigation {
    protected final Mob f_26494_; protected final Level f_26495_; protected double f_26497_;
    protected Vec3 target; protected Entity targetEntity;
    public PathNavigation(Mob mob, Level level) { f_26494_ = mob; f_26495_ = level; }
    /**
     * This always reports success, whereas vanilla returns false when no path to the point can be
     * built.
     */
    public boolean m_26519_(double x, double y, double z, double speed) { target = new Vec3(x, y, z); targetEntity = null; f_26497_ = speed; return true; }
    public boolean m_5624_(Entity e, double speed) { m_26519_(e.m_20185_(), e.m_20186_(), e.m_20189_(), speed); targetEntity = e; return true; }
    public boolean m_26536_(BlockPos p, double speed) { return m_26519_(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5, speed); }
    public void m_26517_(double speed) { f_26497_ = speed; }
    public Vec3 getTargetPos() { return target; }
    public boolean m_26571_() { return target == null; }
    public boolean m_26572_() { return target != null; }
    public void m_26573_() { target = null; targetEntity = null; }
    public void m_26569_() {}
    public boolean m_26545_(BlockPos p) { return true; }
    public void m_7638_() {
        if (target == null) return;
        if (targetEntity != null) { if (targetEntity.m_213877_()) { m_26573_(); return; } target = targetEntity.m_20182_(); }
        double dx = target.f_82479_ - f_26494_.m_20185_(), dz = target.f_82481_ - f_26494_.m_20189_(), r = Math.max(0.5, f_26494_.m_20205_() / 2.0);
        if (dx * dx + dz * dz <= r * r && Math.abs(target.f_82480_ - f_26494_.m_20186_()) < 1.0) { m_26573_(); return; }
        f_26494_.m_21566_().m_6849_(target.f_82479_, target.f_82480_, target.f_82481_, f_26497_);
    }
}
