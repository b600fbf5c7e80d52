// Working replacement for org.reaper.skulllib's SLIBScheduler, written from this mod's calls.
package org.reaper.skulllib.core.scheduler;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Delayed tasks counted in ticks; the host calls tick(SERVER) once per server tick (and tick(CLIENT) per client tick). */
public final class SLIBScheduler {
    public static final SLIBScheduler INSTANCE = new SLIBScheduler();
    private final List<Task> tasks = new ArrayList<>();
    private static final class Task { final TaskSide side; final TaskPriority priority; long remaining; final Runnable run;
        Task(TaskSide s, TaskPriority p, long d, Runnable r) { side = s; priority = p; remaining = d; run = r; } }

    /** Runs {@code task} on the {@code delayTicks}-th tick of {@code side} from now (at least one tick later). */
    public synchronized void runOnce(TaskSide side, TaskThreadMode mode, TaskPriority priority, long delayTicks, Runnable task) {
        tasks.add(new Task(side, priority, Math.max(1, delayTicks), task));
    }

    public static void tick(TaskSide side) {
        List<Task> due = new ArrayList<>();
        synchronized (INSTANCE) {
            for (Task t : new ArrayList<>(INSTANCE.tasks)) if (t.side == side && --t.remaining <= 0) { due.add(t); INSTANCE.tasks.remove(t); }
        }
        due.sort(Comparator.comparing(t -> t.priority));
        for (Task t : due) t.run.run();
    }

    public synchronized int pending() { return tasks.size(); }
}
