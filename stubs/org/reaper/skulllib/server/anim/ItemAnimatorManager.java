// Working replacement for org.reaper.skulllib's ItemAnimatorManager, written from this mod's calls.
package org.reaper.skulllib.server.anim;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/** One animator per stack object, made by its IAnimateableItem; ticked with its holder's living tick. */
public final class ItemAnimatorManager {
    private ItemAnimatorManager() {}
    private static final Map<ItemStack, ItemAnimator> ANIMATORS = new WeakHashMap<>();

    public static synchronized ItemAnimator getOrCreateAnimator(ItemStack stack, LivingEntity holder) {
        ItemAnimator a = ANIMATORS.get(stack);
        if (a == null || a.getStack() != stack) {
            a = stack.m_41720_() instanceof IAnimateableItem item ? item.getAnimator(stack) : new ItemAnimator(stack);
            ANIMATORS.put(stack, a);
        }
        if (holder != null) a.setHolder(holder);
        return a;
    }

    public static void tick(LivingEntity holder) {
        ArrayList<ItemAnimator> list;
        synchronized (ItemAnimatorManager.class) { list = new ArrayList<>(ANIMATORS.values()); }
        for (ItemAnimator a : list) if (a.getHolder() == holder) a.tick();
    }
}
