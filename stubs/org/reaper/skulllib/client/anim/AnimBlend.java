// Working replacement for org.reaper.skulllib's AnimBlend: keyframe animations of an animator's layers and walk, cross-faded over blendMs onto a model.
package org.reaper.skulllib.client.anim;

import java.util.*;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.util.Mth;
import org.joml.Vector3f;
import org.reaper.skulllib.server.anim.AnimData;
import org.reaper.skulllib.server.anim.Animator;
import org.reaper.skulllib.server.anim.BaseAnimation;
import org.reaper.skulllib.server.anim.MobAnimator;

public final class AnimBlend {
    private static final Vector3f CACHE = new Vector3f();
    private static final Map<Animator, WalkSwitch> WALKS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final class WalkSwitch { String current, previous; long changedAt; }
    private AnimBlend() {}

    /** Weight of the newer animation blendMs after a switch at changedAt (wall-clock ms): 0 right at the switch, 1 once blendMs passed. */
    public static float weight(long changedAt, long blendMs) {
        return blendMs <= 0 ? 1F : Mth.m_14036_((System.currentTimeMillis() - changedAt) / (float) blendMs, 0F, 1F);
    }

    /** Adds the layer's current animation at its elapsed time, cross-faded with the previous one of that layer. */
    public static void applyBlended(HierarchicalModel<?> model, Animator animator, float ageInTicks, long blendMs, int layer) {
        Animator.Layer l = animator.getLayers().get(layer);
        if (l == null || l.current == null) return;
        float pt = ageInTicks - Mth.m_14143_(ageInTicks);
        float w = l.previous == null ? 1F : weight(l.changedAt, blendMs);
        if (w < 1F) apply(model, l.previous, pt, 1F - w);
        apply(model, l.current, pt, w);
    }

    static void apply(HierarchicalModel<?> model, BaseAnimation anim, float partialTick, float scale) {
        AnimationDefinition def = definition(anim.getData());
        if (def == null || scale <= 0F) return;
        KeyframeAnimations.animate(model, def, (long) (anim.getElapsedSeconds(partialTick) * 1000F), scale, CACHE);
    }

    static AnimationDefinition definition(AnimData data) {
        return data != null && data.getDefinition() instanceof AnimationDefinition d ? d : null;
    }

    /**
     * Adds the walk animation the animator's walk selector chose: time runs with limbSwing (50 ms per unit times the walk speed),
     * strength is limbSwingAmount (max 1); a change of walk (e.g. walk to swim) cross-fades over blendMs.
     */
    public static void applyWalk(HierarchicalModel<?> model, MobAnimator<?> animator, float limbSwing, float limbSwingAmount, float frameTime, long blendMs) {
        String name = animator.walkName;
        if (name == null) return;
        WalkSwitch s = WALKS.computeIfAbsent(animator, a -> new WalkSwitch());
        if (!name.equals(s.current)) { s.previous = s.current; s.current = name; s.changedAt = s.previous == null ? 0L : System.currentTimeMillis(); }
        float strength = Math.min(limbSwingAmount, 1F);
        if (strength <= 0F) return;
        long ms = (long) (limbSwing * 50F * animator.getWalkSpeed());
        float w = s.previous == null ? 1F : weight(s.changedAt, blendMs);
        AnimationDefinition prev = s.previous == null ? null : definition(animator.walks.get(s.previous));
        if (w < 1F && prev != null) KeyframeAnimations.animate(model, prev, ms, strength * (1F - w), CACHE);
        AnimationDefinition cur = definition(animator.getWalkData());
        if (cur != null) KeyframeAnimations.animate(model, cur, ms, strength * w, CACHE);
    }
}
