// Working replacement for org.reaper.skulllib's ItemAnimator, written from this mod's calls.
package org.reaper.skulllib.server.anim;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import org.reaper.skulllib.SkullLIB;
import org.reaper.skulllib.io.network.packet.LibPackets;

/** Animator of one item stack held by a living entity. A play on the client is repeated on the server's stack in the same hand. */
public class ItemAnimator extends Animator {
    private final ItemStack stack;
    private LivingEntity holder;
    private ItemAnimContext context = ItemAnimContext.OTHER;

    public ItemAnimator(ItemStack stack) { this.stack = stack; }
    public ItemStack getStack() { return stack; }
    public LivingEntity getHolder() { return holder; }
    public void setHolder(LivingEntity holder) { this.holder = holder; }
    @Override public Entity getEntity() { return holder; }
    public ItemAnimContext getContext() { return context; }
    public void setContext(ItemAnimContext context) { this.context = context; }

    @Override protected void onPlayed(BaseAnimation anim) {
        if (holder == null || holder.m_9236_() == null || !holder.m_9236_().f_46443_) return;
        for (InteractionHand hand : InteractionHand.values())
            if (holder.m_21120_(hand) == stack) { SkullLIB.NETWORK.sendToServer(new LibPackets.ItemAnimPlay(hand.ordinal(), anim.getName())); return; }
    }
}
