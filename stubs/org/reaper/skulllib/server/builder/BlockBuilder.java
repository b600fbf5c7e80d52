// Working replacement for org.reaper.skulllib's BlockBuilder, written from this mod's calls.
package org.reaper.skulllib.server.builder;

import java.util.function.Supplier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/** Registers blocks, each with a same-named BlockItem unless withoutItem() was used. */
public final class BlockBuilder {
    private final DeferredRegister<Block> blocks; private final DeferredRegister<Item> items; private final boolean withItem;
    public BlockBuilder(DeferredRegister<Block> blocks, DeferredRegister<Item> items) { this(blocks, items, true); }
    private BlockBuilder(DeferredRegister<Block> blocks, DeferredRegister<Item> items, boolean withItem) { this.blocks = blocks; this.items = items; this.withItem = withItem; }
    public BlockBuilder withoutItem() { return new BlockBuilder(blocks, items, false); }
    public Entry simple(String name, Supplier<? extends Block> factory) { return new Entry(name, factory); }
    public final class Entry {
        private final String name; private final Supplier<? extends Block> factory;
        Entry(String name, Supplier<? extends Block> factory) { this.name = name; this.factory = factory; }
        public RegistryObject<Block> build() {
            RegistryObject<Block> ro = blocks.register(name, factory);
            if (withItem && items != null) items.register(name, () -> new BlockItem(ro.get(), new Item.Properties()));
            return ro;
        }
    }
}
