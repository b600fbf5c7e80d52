// Stand-in for Minecraft 1.20.1's net.minecraft.stats.StatType (host; stats interned per value).
package net.minecraft.stats;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
public class StatType<T> {
    public final String name; private final Map<T, Stat<T>> map = new ConcurrentHashMap<>();
    public StatType(String name) { this.name = name; }
    public Stat<T> m_12902_(T value) { return map.computeIfAbsent(value, v -> new Stat<>(this, v)); }
    @Override public String toString() { return name; }
}
