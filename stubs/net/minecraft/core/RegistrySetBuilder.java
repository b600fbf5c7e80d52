// Stand-in for Minecraft 1.20.1's net.minecraft.core.RegistrySetBuilder (host; runs the bootstraps, holders bound lazily by key).
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    public interface RegistryBootstrap<T> { void m_254882_(BootstapContext<T> ctx); }
    private final List<Map.Entry<ResourceKey<? extends Registry<?>>, RegistryBootstrap<?>>> entries = new ArrayList<>();
    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) { entries.add(Map.entry(key, bootstrap)); return this; }
    /** Host: runs every bootstrap in order; registry key -> (entry key -> value), in registration order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<ResourceKey<? extends Registry<?>>, Map<ResourceKey<?>, Object>> build() {
        Map<ResourceKey<?>, Holder.Reference<?>> refs = new LinkedHashMap<>();
        Map<ResourceKey<? extends Registry<?>>, Map<ResourceKey<?>, Object>> out = new LinkedHashMap<>();
        for (var e : entries) {
            Map<ResourceKey<?>, Object> values = out.computeIfAbsent(e.getKey(), k -> new LinkedHashMap<>());
            ((RegistryBootstrap) e.getValue()).m_254882_(new BootstapContext<Object>() {
                @Override public Holder.Reference<Object> m_255272_(ResourceKey<Object> key, Object value) {
                    // Registering the same key twice quietly replaces the value in this stub,
                    // whereas vanilla records a duplicate-registration error.
                    values.put(key, value);
                    return ((Holder.Reference<Object>) refs.computeIfAbsent(key, Holder.Reference::new)).bind(value);
                }
                @Override public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registry) {
                    return key -> Optional.of((Holder.Reference<S>) refs.computeIfAbsent(key, Holder.Reference::new));
                }
            });
        }
        return out;
    }
}
