// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal (host; plain, no vanilla gameplay).
package net.minecraft.world.entity.ai.goal.target;
import java.util.Arrays;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
// Targets whoever last hurt the mob; with m_26044_ it alerts nearby mobs of its own class without a target, but for the given classes (a second call replaces them).
public class HurtByTargetGoal extends TargetGoal {
    private final Class<?>[] toIgnoreDamage; private Class<?>[] toIgnoreAlert = {}; private boolean alertOthers; private int timestamp = -1;
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) { super(mob, true); this.toIgnoreDamage = toIgnoreDamage; }
    @Override public boolean m_8036_() {
        LivingEntity a = f_26135_.m_21188_();
        if (a == null || f_26135_.m_21213_() == timestamp) return false;
        for (Class<?> c : toIgnoreDamage) if (c.isAssignableFrom(a.getClass())) return false;
        return m_26150_(a);
    }
    public HurtByTargetGoal m_26044_(Class<?>... types) { alertOthers = true; toIgnoreAlert = types; return this; }
    @Override public void m_8056_() {
        LivingEntity a = f_26135_.m_21188_(); f_26135_.m_6710_(a); f_26137_ = a; timestamp = f_26135_.m_21213_();
        if (alertOthers) m_26047_();
    }
    protected void m_26047_() {
        double d = m_7623_(); LivingEntity a = f_26135_.m_21188_();
        for (Mob m : f_26135_.f_19853_.m_6443_(Mob.class, f_26135_.m_20191_().m_82377_(d, 10.0, d), m -> m != f_26135_ && m.getClass() == f_26135_.getClass() && m.m_5448_() == null && !m.m_7307_(a)
                && Arrays.stream(toIgnoreAlert).noneMatch(c -> c == m.getClass())))
            m_5766_(m, a);
    }
    protected void m_5766_(Mob mob, LivingEntity target) { mob.m_6710_(target); }
}
