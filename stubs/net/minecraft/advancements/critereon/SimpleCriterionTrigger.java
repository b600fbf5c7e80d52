// Stand-in for Minecraft 1.20.1's net.minecraft.advancements.critereon.SimpleCriterionTrigger (host; fires matching listeners and records each trigger).
package net.minecraft.advancements.critereon;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.server.level.ServerPlayer;
public abstract class SimpleCriterionTrigger<T extends AbstractCriterionTriggerInstance> implements CriterionTrigger<T> {
    private final Map<ServerPlayer, List<Listener<T>>> listeners = new HashMap<>();
    public final List<ServerPlayer> triggered = new ArrayList<>();
    protected abstract T m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext ctx);
    public final T createInstance(JsonObject json, DeserializationContext ctx) { return m_7214_(json, ContextAwarePredicate.ANY, ctx); }
    public void addPlayerListener(ServerPlayer p, Listener<T> l) { listeners.computeIfAbsent(p, k -> new ArrayList<>()).add(l); }
    public void removePlayerListener(ServerPlayer p, Listener<T> l) { List<Listener<T>> ls = listeners.get(p); if (ls != null) ls.remove(l); }
    public void removePlayerListeners(ServerPlayer p) { listeners.remove(p); }
    protected void m_66234_(ServerPlayer player, Predicate<T> test) {
        // Each call is logged in triggered, a list this stub adds; Minecraft's trigger keeps no
        // such record.
        triggered.add(player);
        for (Listener<T> l : new ArrayList<>(listeners.getOrDefault(player, List.of())))
            if (l.trigger().getPlayerPredicate().matches(player) && test.test(l.trigger())) l.run(player);
    }
}
