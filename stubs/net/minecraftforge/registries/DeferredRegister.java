// Stand-in for Forge's net.minecraftforge.registries.DeferredRegister (host; fills its registry on the matching RegisterEvent).
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean hooked;

    private DeferredRegister(ForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }
    public static <B> DeferredRegister<B> create(IForgeRegistry<B> reg, String modid) { return new DeferredRegister<>((ForgeRegistry<B>) reg, modid); }
    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) { return new DeferredRegister<>(ForgeRegistry.of(key), modid); }
    public static <B> DeferredRegister<B> create(ResourceLocation registryName, String modid) { return new DeferredRegister<>(ForgeRegistry.of(registryName), modid); }

    /**
     * Unlike Forge, which throws once RegisterEvent has fired, an entry added later here is only
     * queued and never reaches the registry.
     */
    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        ResourceLocation id = new ResourceLocation(modid, name);
        if (entries.keySet().stream().anyMatch(r -> r.getId().equals(id))) throw new IllegalArgumentException("Duplicate registration " + id);
        RegistryObject<I> ro = new RegistryObject<>(id, registry);
        entries.put((RegistryObject<T>) ro, sup);
        return ro;
    }

    public void register(IEventBus bus) {
        if (hooked) throw new IllegalStateException("Cannot register DeferredRegister to more than one event bus.");
        hooked = true;
        bus.addListener(EventPriority.NORMAL, false, RegisterEvent.class, e -> {
            if (e.getForgeRegistry() == registry) entries.forEach((ro, sup) -> registry.register(ro.getId(), sup.get()));
        });
    }

    public Collection<RegistryObject<T>> getEntries() { return Collections.unmodifiableSet(entries.keySet()); }
    public ResourceKey<Registry<T>> getRegistryKey() { return registry.getRegistryKey(); }
    public ResourceLocation getRegistryName() { return registry.getRegistryName(); }
}
