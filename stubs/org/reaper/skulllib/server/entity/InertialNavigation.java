// Working replacement for org.reaper.skulllib's InertialNavigation, written from this mod's calls.
package org.reaper.skulllib.server.entity;

import java.util.function.Supplier;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.phys.Vec3;

/** Straight-line navigation that holds still once within the supplied horizontal stop distance of the target. */
public class InertialNavigation extends PathNavigation {
    private final Supplier<Float> stopDistance;
    public InertialNavigation(Mob mob, Supplier<Float> stopDistance) { super(mob, mob.m_9236_()); this.stopDistance = stopDistance; }
    @Override public void m_7638_() {
        if (target == null) return;
        Vec3 t = targetEntity != null && !targetEntity.m_213877_() ? targetEntity.m_20182_() : target;
        double dx = t.f_82479_ - f_26494_.m_20185_(), dz = t.f_82481_ - f_26494_.m_20189_(), stop = stopDistance.get();
        if (dx * dx + dz * dz <= stop * stop) { if (targetEntity == null) m_26573_(); return; }
        super.m_7638_();
    }
}
