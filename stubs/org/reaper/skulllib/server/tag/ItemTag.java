// Working replacement for org.reaper.skulllib's ItemTag, written from this mod's calls.
package org.reaper.skulllib.server.tag;

import net.minecraft.world.item.ItemStack;

/** A typed value in an item stack's NBT, with a default when absent. */
public class ItemTag<T> {
    private final String name; private final TagType<T> type; private final T defaultValue;
    public ItemTag(String name, TagType<T> type, T defaultValue) { this.name = name; this.type = type; this.defaultValue = defaultValue; }
    public String getName() { return name; }
    public T get(ItemStack stack) { return stack.getTag() == null ? defaultValue : type.get(stack.getTag(), name, defaultValue); }
    public void set(ItemStack stack, T value) { type.put(stack.getOrCreateTag(), name, value); }
}
