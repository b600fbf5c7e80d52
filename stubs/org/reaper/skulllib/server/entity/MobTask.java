// Working replacement for org.reaper.skulllib's MobTask, written from this mod's calls.
package org.reaper.skulllib.server.entity;

import net.minecraft.world.entity.LivingEntity;

/** Every {@code interval} updates, runs with probability {@code chance}. */
public abstract class MobTask<T extends LivingEntity> {
    protected final float chance; protected final int interval; private int timer;
    public MobTask(float chance, int interval) { this.chance = chance; this.interval = interval; }
    public abstract void run(T mob);
    public void update(T mob) { if (++timer < interval) return; timer = 0; if (mob.m_217043_().m_188501_() < chance) run(mob); }
}
