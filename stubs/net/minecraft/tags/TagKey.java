// Stand-in for Minecraft 1.20.1's net.minecraft.tags.TagKey (host; interned key that also holds its members, filled by the host).
package net.minecraft.tags;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
public final class TagKey<T> {
    private static final Map<String, TagKey<?>> VALUES = new ConcurrentHashMap<>();
    private final ResourceKey<? extends Registry<T>> registry; private final ResourceLocation location;
    /**
     * The game's keys hold no members; here the contents live on the interned key, so every create
     * with the same names sees them.
     */
    public final Set<Object> members = ConcurrentHashMap.newKeySet();
    private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { this.registry = registry; this.location = location; }
    @SuppressWarnings("unchecked")
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return (TagKey<T>) VALUES.computeIfAbsent(registry.location() + "/" + location, k -> new TagKey<>(registry, location));
    }
    public ResourceKey<? extends Registry<T>> registry() { return registry; }
    public ResourceLocation location() { return location; }
    @SafeVarargs public final TagKey<T> add(T... values) { members.addAll(java.util.List.of(values)); return this; }
    public boolean contains(Object value) { return members.contains(value); }
    @Override public String toString() { return "TagKey[" + registry.location() + " / " + location + "]"; }
}
