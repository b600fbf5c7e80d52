// Working replacement for org.reaper.skulllib's IAnimateable, written from this mod's calls.
package org.reaper.skulllib.server.anim;

import net.minecraft.world.entity.LivingEntity;

/** A living entity with an animator. Players implement it with the default (a PlayerAnimator kept per player). */
public interface IAnimateable<T extends LivingEntity> {
    @SuppressWarnings("unchecked")
    default MobAnimator<T> getAnimator() { return (MobAnimator<T>) MobAnimator.defaultFor(this); }
    /** Registers the animations; called once, on the animator's first use. */
    default void initAnimations() {}
}
