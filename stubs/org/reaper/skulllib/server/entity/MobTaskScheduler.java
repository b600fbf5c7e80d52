// Working replacement for org.reaper.skulllib's MobTaskScheduler, written from this mod's calls.
package org.reaper.skulllib.server.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.LivingEntity;

/** The mob's tasks, updated in the order added each time update() is called (once per AI step). */
public class MobTaskScheduler<T extends LivingEntity> {
    private final T mob; private final List<MobTask<T>> tasks = new ArrayList<>();
    public MobTaskScheduler(T mob) { this.mob = mob; }
    public MobTaskScheduler<T> addTask(MobTask<T> task) { tasks.add(task); return this; }
    public List<MobTask<T>> getTasks() { return tasks; }
    public void update() { for (MobTask<T> t : List.copyOf(tasks)) t.update(mob); }
}
