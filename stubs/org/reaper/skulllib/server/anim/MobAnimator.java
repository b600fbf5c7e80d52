// Working replacement for org.reaper.skulllib's MobAnimator, written from this mod's calls.
package org.reaper.skulllib.server.anim;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BiConsumer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import org.reaper.skulllib.SkullLIB;
import org.reaper.skulllib.io.network.packet.LibPackets;

/**
 * Animator of one living entity, ticked by SkullLIB on every LivingTickEvent (both sides). initAnimations runs
 * lazily on first use. Server-side play() is sent to the client copy. Walk animations are chosen by the walk selector.
 */
public class MobAnimator<T extends LivingEntity> extends Animator {
    static final Map<Object, MobAnimator<?>> DEFAULTS = new WeakHashMap<>();
    protected final T entity;
    public final Map<String, AnimData> walks = new LinkedHashMap<>();
    public String walkName; public float walkSpeed = 1;
    private BiConsumer<T, MobAnimator<T>> walkSelector;

    public MobAnimator(T entity) { this.entity = entity; }
    @Override public T getEntity() { return entity; }
    @Override protected void init() { if (entity instanceof IAnimateable<?> a) a.initAnimations(); }
    @Override protected void onPlayed(BaseAnimation anim) {
        if (entity.m_9236_() != null && !entity.m_9236_().f_46443_) SkullLIB.NETWORK.sendToAll(new LibPackets.AnimPlay(entity.m_19879_(), anim.getName()));
    }

    public MobAnimator<T> registerWalk(String name, AnimData data) { walks.put(name, data); if (walkName == null) walkName = name; return this; }
    public void setWalkSelector(BiConsumer<T, MobAnimator<T>> selector) { walkSelector = selector; }
    public void setWalk(String name, float speed) { walkName = name; walkSpeed = speed; }
    public AnimData getWalkData() { return walkName == null ? null : walks.get(walkName); }
    public float getWalkSpeed() { return walkSpeed; }

    @Override public void tick() { ensureInit(); if (walkSelector != null) walkSelector.accept(entity, this); super.tick(); }

    /** The animator kept for an IAnimateable that does not supply its own (players get a PlayerAnimator). */
    static MobAnimator<?> defaultFor(Object owner) {
        synchronized (DEFAULTS) { return DEFAULTS.computeIfAbsent(owner, k -> k instanceof Player p ? new PlayerAnimator(p) : new MobAnimator<>((LivingEntity) k)); }
    }
}
