// Working replacement for org.reaper.skulllib's AnimatableMeleeAttackGoal, written from this mod's calls.
package org.reaper.skulllib.server.entity.ai.goal.base.attack;

import java.util.EnumSet;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import org.reaper.skulllib.server.anim.IAnimateable;
import org.reaper.skulllib.server.anim.MobAnimator;

/**
 * Chases the target; within melee reach ((2*width)^2 + target width), with the cooldown over and the condition true,
 * it calls the attack action with the target and the mob's animator (the action plays the animation that hits).
 */
public class AnimatableMeleeAttackGoal extends Goal {
    protected final PathfinderMob mob; protected final double speed; protected final boolean followEvenIfNotSeen;
    protected int cooldownTicks = 20, cooldown, repath;
    protected Predicate<LivingEntity> condition = t -> true;
    @SuppressWarnings("rawtypes") protected BiConsumer action = (t, a) -> {};

    public AnimatableMeleeAttackGoal(PathfinderMob mob, double speed, boolean followEvenIfNotSeen) {
        this.mob = mob; this.speed = speed; this.followEvenIfNotSeen = followEvenIfNotSeen;
        m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }
    public AnimatableMeleeAttackGoal attackCooldownTicks(int ticks) { cooldownTicks = ticks; return this; }
    public AnimatableMeleeAttackGoal attackCondition(Predicate<LivingEntity> c) { condition = c; return this; }
    public AnimatableMeleeAttackGoal onAttackAction(BiConsumer<LivingEntity, ? extends MobAnimator<?>> a) { action = a; return this; }

    @Override public boolean m_8036_() { LivingEntity t = mob.m_5448_(); return t != null && t.m_6084_(); }
    @Override public void m_8056_() { mob.m_21573_().m_5624_(mob.m_5448_(), speed); repath = 0; }
    @Override public void m_8041_() { mob.m_21573_().m_26573_(); }
    @Override public boolean m_183429_() { return true; }
    protected double reachSqr(LivingEntity t) { return mob.m_20205_() * 2.0F * mob.m_20205_() * 2.0F + t.m_20205_(); }

    @SuppressWarnings("unchecked")
    @Override public void m_8037_() {
        LivingEntity t = mob.m_5448_();
        if (t == null) return;
        mob.m_21563_().m_24960_(t, 30.0F, 30.0F);
        if (--repath <= 0) { repath = 10; mob.m_21573_().m_5624_(t, speed); }
        if (cooldown > 0) cooldown--;
        if (cooldown == 0 && mob.m_20280_(t) <= reachSqr(t) && condition.test(t)) {
            cooldown = cooldownTicks;
            action.accept(t, mob instanceof IAnimateable<?> a ? a.getAnimator() : null);
        }
    }
}
