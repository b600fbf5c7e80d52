// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal (host; plain, no vanilla gameplay).
package net.minecraft.world.entity.ai.goal.target;
import java.util.Comparator;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
/**
 * The mustSee and mustReach arguments have no effect here, so no line-of-sight or path check is
 * made, unlike the public class; the random interval is also not halved.
 */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> f_26048_; protected final int f_26049_; protected LivingEntity f_26050_; private final Predicate<LivingEntity> filter;
    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) { this(mob, type, 10, mustSee, false, null); }
    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee, Predicate<LivingEntity> filter) { this(mob, type, 10, mustSee, false, filter); }
    public NearestAttackableTargetGoal(Mob mob, Class<T> type, int interval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> filter) {
        super(mob, mustSee); f_26048_ = type; f_26049_ = interval; this.filter = filter;
    }
    @Override public boolean m_8036_() {
        if (f_26049_ > 0 && f_26135_.m_217043_().m_188503_(f_26049_) != 0) return false;
        double d = m_7623_();
        f_26050_ = f_26135_.f_19853_.m_6443_(f_26048_, f_26135_.m_20191_().m_82377_(d, 4.0, d), e -> m_26150_(e) && (filter == null || filter.test(e)) && f_26135_.m_20280_(e) <= d * d)
            .stream().min(Comparator.comparingDouble(f_26135_::m_20280_)).orElse(null);
        return f_26050_ != null;
    }
    @Override public void m_8056_() { f_26135_.m_6710_(f_26050_); }
    public void m_26070_(LivingEntity t) { f_26050_ = t; }
}
