// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.GoalSelector (host; plain, no vanilla gameplay).
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import java.util.function.Predicate;
// Each tick: running goals that may not continue stop; then, by priority, goals that canUse start unless a running goal of
// equal or better priority shares a flag (a worse-priority interruptable one is stopped); then running goals tick.
public class GoalSelector {
    public static final class Wrapped { public final int priority; public final Goal goal; boolean running;
        Wrapped(int p, Goal g) { priority = p; goal = g; } public boolean isRunning() { return running; } }
    private final List<Wrapped> goals = new ArrayList<>();
    public void m_25352_(int priority, Goal goal) { goals.add(new Wrapped(priority, goal)); goals.sort(Comparator.comparingInt(w -> w.priority)); }
    public void m_25363_(Goal goal) { goals.removeIf(w -> { if (w.goal == goal && w.running) { w.running = false; goal.m_8041_(); } return w.goal == goal; }); }
    public void m_262460_(Predicate<Goal> p) { new ArrayList<>(goals).stream().filter(w -> p.test(w.goal)).forEach(w -> m_25363_(w.goal)); }
    public List<Wrapped> m_148105_() { return goals; }
    public java.util.stream.Stream<Wrapped> m_25386_() { return goals.stream().filter(w -> w.running); }
    public void m_25373_() {
        for (Wrapped w : new ArrayList<>(goals)) if (w.running && !w.goal.m_8045_()) { w.running = false; w.goal.m_8041_(); }
        for (Wrapped w : new ArrayList<>(goals)) {
            if (w.running || !canStart(w) || !w.goal.m_8036_()) continue;
            for (Wrapped o : goals) if (o.running && shares(o, w)) { o.running = false; o.goal.m_8041_(); }
            w.running = true; w.goal.m_8056_();
        }
        for (Wrapped w : new ArrayList<>(goals)) if (w.running) w.goal.m_8037_();
    }
    private boolean shares(Wrapped a, Wrapped b) { for (Goal.Flag f : a.goal.m_7684_()) if (b.goal.m_7684_().contains(f)) return true; return false; }
    private boolean canStart(Wrapped w) {
        for (Wrapped o : goals) if (o != w && o.running && shares(o, w) && (o.priority <= w.priority || !o.goal.m_6767_())) return false;
        return true;
    }
}
