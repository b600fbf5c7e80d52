// Working replacement for org.reaper.skulllib's RandomIdleAnims, written from this mod's calls.
package org.reaper.skulllib.server.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import org.reaper.skulllib.server.anim.BaseAnimation;
import org.reaper.skulllib.server.anim.MobAnimator;

/** Idle extras picked at random by weight among those whose condition holds. */
public class RandomIdleAnims<T extends LivingEntity> {
    private record Entry<T>(BaseAnimation anim, float weight, Consumer<T> onPlay, Predicate<T> condition) {}
    private final List<Entry<T>> anims = new ArrayList<>();

    public RandomIdleAnims<T> addAnim(BaseAnimation anim, float weight, Consumer<T> onPlay, Predicate<T> condition) { anims.add(new Entry<>(anim, weight, onPlay, condition)); return this; }

    public boolean playRandom(T mob, MobAnimator<T> animator) {
        List<Entry<T>> ok = anims.stream().filter(e -> e.condition.test(mob)).toList();
        float total = 0; for (Entry<T> e : ok) total += e.weight;
        if (total <= 0) return false;
        float r = mob.m_217043_().m_188501_() * total;
        for (Entry<T> e : ok) if ((r -= e.weight) < 0 || e == ok.get(ok.size() - 1)) { if (animator.play(e.anim)) { e.onPlay.accept(mob); return true; } return false; }
        return false;
    }

    /** A task that plays a random idle extra on the server while {@code idle} is the current animation. */
    public static class Task<T extends LivingEntity> extends MobTask<T> {
        private final RandomIdleAnims<T> anims; private final MobAnimator<T> animator; private final BaseAnimation idle;
        public Task(float chance, int interval, RandomIdleAnims<T> anims, MobAnimator<T> animator, BaseAnimation idle) { super(chance, interval); this.anims = anims; this.animator = animator; this.idle = idle; }
        @Override public void run(T mob) { if (!mob.m_9236_().f_46443_ && (idle == null || animator.isCurrent(idle))) anims.playRandom(mob, animator); }
    }
}
