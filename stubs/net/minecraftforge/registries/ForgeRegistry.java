// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistry (host; a LinkedHashMap per registry, one instance per registry key).
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceLocation, ForgeRegistry<?>> ALL = new LinkedHashMap<>();
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> names = new IdentityHashMap<>();

    private ForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; }

    @SuppressWarnings("unchecked")
    public static synchronized <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) ALL.computeIfAbsent(key.location(), k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) key));
    }
    public static <V> ForgeRegistry<V> of(ResourceLocation name) { return of(ResourceKey.<V>createRegistryKey(name)); }
    /** Every registry made so far, in creation order (host: the loader's registry phase). */
    public static synchronized List<ForgeRegistry<?>> all() { return new ArrayList<>(ALL.values()); }

    @Override public ResourceKey<Registry<V>> getRegistryKey() { return key; }
    @Override public ResourceLocation getRegistryName() { return key.location(); }
    @Override public void register(String k, V value) { register(new ResourceLocation(k), value); }
    /**
     * Registering a name again here silently replaces its value, where Forge rejects a duplicate
     * name and refuses entries once the registry is frozen.
     */
    @Override public synchronized void register(ResourceLocation k, V value) {
        V old = values.put(k, value);
        if (old != null) names.remove(old);
        names.put(value, k);
    }
    @Override public boolean containsKey(ResourceLocation k) { return values.containsKey(k); }
    @Override public boolean containsValue(V value) { return names.containsKey(value); }
    @Override public boolean isEmpty() { return values.isEmpty(); }
    @Override public V getValue(ResourceLocation k) { return values.get(k); }
    @Override public ResourceLocation getKey(V value) { return names.get(value); }
    @Override public Optional<ResourceKey<V>> getResourceKey(V value) { return Optional.ofNullable(names.get(value)).map(l -> ResourceKey.m_135785_(key, l)); }
    @Override public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(values.keySet()); }
    @Override public Collection<V> getValues() { return Collections.unmodifiableCollection(values.values()); }
    @Override public Set<Map.Entry<ResourceKey<V>, V>> getEntries() {
        Map<ResourceKey<V>, V> m = new LinkedHashMap<>();
        values.forEach((l, v) -> m.put(ResourceKey.m_135785_(key, l), v));
        return m.entrySet();
    }
    @Override public Iterator<V> iterator() { return getValues().iterator(); }
    @Override public String toString() { return "ForgeRegistry[" + key.location() + "]"; }
}
