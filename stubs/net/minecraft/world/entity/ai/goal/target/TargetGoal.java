// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.target.TargetGoal (host; plain, no vanilla gameplay).
package net.minecraft.world.entity.ai.goal.target;
import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
/**
 * Unlike the public class, the mustSee flag is stored but never checked, and choosing or keeping a
 * target makes no team or home-restriction test.
 */
public abstract class TargetGoal extends Goal {
    protected final Mob f_26135_; protected final boolean f_26136_; protected LivingEntity f_26137_;
    public TargetGoal(Mob mob, boolean mustSee) { f_26135_ = mob; f_26136_ = mustSee; m_7021_(EnumSet.of(Goal.Flag.TARGET)); }
    protected double m_7623_() { return f_26135_.m_21133_(Attributes.f_22277_); }
    protected boolean m_26150_(LivingEntity t) {
        return t != null && t != f_26135_ && t.m_6084_() && f_26135_.m_6779_(t) && !(t instanceof Player p && (p.m_5833_() || p.m_7500_()));
    }
    @Override public boolean m_8045_() {
        LivingEntity t = f_26135_.m_5448_(); if (t == null) t = f_26137_;
        if (!m_26150_(t)) return false;
        double d = m_7623_(); if (f_26135_.m_20280_(t) > d * d) return false;
        f_26135_.m_6710_(t); return true;
    }
    @Override public void m_8041_() { f_26135_.m_6710_(null); f_26137_ = null; }
}
