// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.control.LookControl (host; plain, no vanilla gameplay).
package net.minecraft.world.entity.ai.control;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
// Turns the head toward the wanted point; without one the head follows the body.
public class LookControl {
    /**
     * Head yaw and pitch turn toward a look point for two ticks after it is set, and otherwise the
     * head yaw eases back to the body. Unlike the public class, the tick never resets pitch first
     * and never clamps the head to the body while navigating.
     */
    protected final Mob f_24937_; protected float f_24938_, f_24939_; protected int f_186068_; protected double f_24941_, f_24942_, f_24943_;
    public LookControl(Mob mob) { f_24937_ = mob; }
    public void m_148051_(net.minecraft.world.phys.Vec3 v) { m_24946_(v.f_82479_, v.f_82480_, v.f_82481_); }
    public void m_24960_(Entity e, float yMax, float xMax) { double y = e instanceof LivingEntity ? e.m_20188_() : (e.m_20191_().f_82289_ + e.m_20191_().f_82292_) / 2.0; m_24950_(e.m_20185_(), y, e.m_20189_(), yMax, xMax); }
    public void m_24946_(double x, double y, double z) { m_24950_(x, y, z, 10.0F, f_24937_.m_8132_()); }
    public void m_24950_(double x, double y, double z, float yMax, float xMax) { f_24941_ = x; f_24942_ = y; f_24943_ = z; f_24938_ = yMax; f_24939_ = xMax; f_186068_ = 2; }
    public boolean m_186069_() { return f_186068_ > 0; }
    public double m_24969_() { return f_24941_; }
    public double m_24970_() { return f_24942_; }
    public double m_24971_() { return f_24943_; }
    public void m_8128_() {
        if (f_186068_ > 0) {
            f_186068_--;
            double dx = f_24941_ - f_24937_.m_20185_(), dy = f_24942_ - f_24937_.m_20188_(), dz = f_24943_ - f_24937_.m_20189_();
            f_24937_.f_20885_ = rot(f_24937_.f_20885_, (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F, f_24938_);
            f_24937_.m_146926_(rot(f_24937_.m_146909_(), (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0 / Math.PI), f_24939_));
        } else f_24937_.f_20885_ = rot(f_24937_.f_20885_, f_24937_.f_20883_, 10.0F);
    }
    protected float rot(float from, float to, float max) { float d = ((to - from) % 360.0F + 540.0F) % 360.0F - 180.0F; return from + Math.max(-max, Math.min(max, d)); }
}
