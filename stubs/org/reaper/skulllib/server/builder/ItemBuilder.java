// Working replacement for org.reaper.skulllib's ItemBuilder, written from this mod's calls.
package org.reaper.skulllib.server.builder;

import java.util.function.Supplier;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ItemBuilder {
    private final DeferredRegister<Item> register;
    public ItemBuilder(DeferredRegister<Item> register) { this.register = register; }
    public Entry custom(String name, Supplier<? extends Item> factory) { return new Entry(name, factory); }
    public Entry simple(String name) { return new Entry(name, () -> new Item(new Item.Properties())); }
    public final class Entry {
        private final String name; private final Supplier<? extends Item> factory;
        Entry(String name, Supplier<? extends Item> factory) { this.name = name; this.factory = factory; }
        public RegistryObject<Item> build() { return register.register(name, factory); }
    }
}
