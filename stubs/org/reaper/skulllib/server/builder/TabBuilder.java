// Working replacement for org.reaper.skulllib's TabBuilder, written from this mod's calls.
package org.reaper.skulllib.server.builder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.DeferredRegister;

/** Records additions to existing creative tabs; contents(tab) lists them once the items exist. */
public final class TabBuilder {
    public static final Map<ResourceKey<CreativeModeTab>, List<Consumer<Output>>> MODIFICATIONS = new LinkedHashMap<>();
    private final DeferredRegister<CreativeModeTab> register;
    public TabBuilder(DeferredRegister<CreativeModeTab> register) { this.register = register; }

    public TabBuilder modify(ResourceKey<CreativeModeTab> tab, Consumer<Output> additions) { MODIFICATIONS.computeIfAbsent(tab, k -> new ArrayList<>()).add(additions); return this; }

    /** Pairs of (anchor, item): each item goes right after its anchor. */
    public static final class Output {
        public final List<Item[]> entries = new ArrayList<>();
        public Output after(ItemLike anchor, Supplier<? extends Item> item) { entries.add(new Item[]{anchor.m_5456_(), item.get()}); return this; }
        public Output after(Supplier<? extends Item> anchor, Supplier<? extends Item> item) { entries.add(new Item[]{anchor.get(), item.get()}); return this; }
    }

    public static List<Item[]> contents(ResourceKey<CreativeModeTab> tab) {
        Output out = new Output();
        for (Consumer<Output> c : MODIFICATIONS.getOrDefault(tab, List.of())) c.accept(out);
        return out.entries;
    }
}
