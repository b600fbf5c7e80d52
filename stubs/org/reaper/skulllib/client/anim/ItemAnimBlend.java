// Working replacement for org.reaper.skulllib's ItemAnimBlend: AnimBlend for item animators, skipping animations not meant for the current view.
package org.reaper.skulllib.client.anim;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.util.Mth;
import org.reaper.skulllib.server.anim.Animator;
import org.reaper.skulllib.server.anim.BaseAnimation;
import org.reaper.skulllib.server.anim.BaseItemAnimation;
import org.reaper.skulllib.server.anim.ItemAnimator;

public final class ItemAnimBlend {
    public static final ItemAnimBlend INSTANCE = new ItemAnimBlend();
    private ItemAnimBlend() {}

    /** partialTick: the frame's partial tick; blendMs: cross-fade time after an animation switch on the layer. */
    public void applyBlended(HierarchicalModel<?> model, ItemAnimator animator, float partialTick, long blendMs, int layer) {
        Animator.Layer l = animator.getLayers().get(layer);
        if (l == null || l.current == null) return;
        float pt = partialTick - Mth.m_14143_(partialTick);
        float w = l.previous == null || !applies(animator, l.previous) ? 1F : AnimBlend.weight(l.changedAt, blendMs);
        if (w < 1F) AnimBlend.apply(model, l.previous, pt, 1F - w);
        // A stopped animation keeps its pose only while its tick is still inside its length.
        if (applies(animator, l.current) && (l.current.isPlaying() || l.current.getTick() < l.current.getDurationTicks())) AnimBlend.apply(model, l.current, pt, w);
    }

    private static boolean applies(ItemAnimator animator, BaseAnimation anim) {
        return !(anim instanceof BaseItemAnimation item) || item.appliesTo(animator.getContext());
    }
}
