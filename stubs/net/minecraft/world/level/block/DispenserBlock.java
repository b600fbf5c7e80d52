// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.DispenserBlock (host; only the behaviour registry).
package net.minecraft.world.level.block;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.world.level.ItemLike;

public class DispenserBlock {
    /**
     * Unregistered items give null, not Minecraft's default behaviour.
     */
    public static final Map<ItemLike, DispenseItemBehavior> f_52661_ = new ConcurrentHashMap<>();
    public static void m_52672_(ItemLike item, DispenseItemBehavior behavior) { f_52661_.put(item, behavior); }
}
