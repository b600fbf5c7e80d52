// Stand-in for Minecraft 1.20.1's net.minecraft.core.HolderLookup (host; plain, no vanilla gameplay).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> extends HolderGetter<T> {
    interface Provider { <T> HolderLookup<T> m_255025_(ResourceKey<? extends Registry<? extends T>> registry); }
}
