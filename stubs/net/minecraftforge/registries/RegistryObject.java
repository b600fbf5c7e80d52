// Stand-in for Forge's net.minecraftforge.registries.RegistryObject (host; resolves lazily from its ForgeRegistry).
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final ForgeRegistry<? super T> registry;

    RegistryObject(ResourceLocation id, ForgeRegistry<? super T> registry) { this.id = id; this.registry = registry; }
    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) { return new RegistryObject<>(name, (ForgeRegistry<T>) registry); }
    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, ResourceKey<? extends Registry<T>> key, String modid) { return new RegistryObject<>(name, ForgeRegistry.of(key)); }

    @SuppressWarnings("unchecked")
    @Override public T get() { return (T) Objects.requireNonNull(registry.getValue(id), () -> "Registry Object not present: " + id); }
    public ResourceLocation getId() { return id; }
    @SuppressWarnings("unchecked")
    public ResourceKey<T> getKey() { return (ResourceKey<T>) ResourceKey.m_135785_(registry.getRegistryKey(), id); }
    public boolean isPresent() { return registry.containsKey(id); }
    @Override public String toString() { return "RegistryObject[" + id + "]"; }
}
