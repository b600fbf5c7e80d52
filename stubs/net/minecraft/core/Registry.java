// Stand-in for Minecraft 1.20.1's net.minecraft.core.Registry (host; a keyed map of holders, optionally filled on demand by a loader).
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements HolderLookup<T> {
    public final ResourceKey<? extends Registry<T>> key;
    public final Map<ResourceLocation, Holder.Reference<T>> entries = new LinkedHashMap<>();
    public Function<ResourceLocation, T> loader;
    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    @SuppressWarnings("unchecked")
    public synchronized Holder.Reference<T> register(ResourceLocation id, T value) {
        return entries.computeIfAbsent(id, i -> new Holder.Reference<>((ResourceKey<T>) ResourceKey.m_135785_((ResourceKey<Registry<T>>) key, i))).bind(value);
    }
    @Override public synchronized Optional<Holder.Reference<T>> m_254902_(ResourceKey<T> k) {
        Holder.Reference<T> r = entries.get(k.location());
        // On a missing key this stub loads the value through the loader and registers it during
        // the lookup, whereas a vanilla registry lookup just returns an empty Optional.
        if (r == null && loader != null) { T v = loader.apply(k.location()); if (v != null) r = register(k.location(), v); }
        return Optional.ofNullable(r);
    }
    public Holder.Reference<T> m_246971_(ResourceKey<T> k) { return m_255043_(k); }
}
