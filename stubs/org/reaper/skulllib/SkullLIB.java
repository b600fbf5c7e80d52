// Working replacement for org.reaper.skulllib's SkullLIB, written from this mod's calls.
package org.reaper.skulllib;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import org.reaper.skulllib.io.network.INetworkEntity;
import org.reaper.skulllib.io.network.NetworkCreator;
import org.reaper.skulllib.io.network.packet.EntityFieldSyncPacket;
import org.reaper.skulllib.io.network.packet.LibPackets;
import org.reaper.skulllib.io.network.packet.ScreenShakePacket;
import org.reaper.skulllib.server.anim.IAnimateable;
import org.reaper.skulllib.server.anim.ItemAnimatorManager;

/**
 * The library's own channel and per-entity upkeep: on every LivingTickEvent (both sides) it ticks the entity's
 * animator and the animators of stacks it holds, and on the server sends changed @SyncField values.
 */
public final class SkullLIB {
    public static final String ID = "skulllib";
    public static final NetworkCreator NETWORK = NetworkCreator.create(ID, 1)
            .regPacket(EntityFieldSyncPacket.class).regPacket(ScreenShakePacket.class)
            .regPacket(LibPackets.AnimPlay.class).regPacket(LibPackets.ItemAnimPlay.class).regPacket(LibPackets.Step.class)
            .regPacket(LibPackets.EntityEvent.class).regPacket(LibPackets.TagSync.class);
    private static boolean initialized;
    private SkullLIB() {}

    /** Idempotent; BaseMod calls it when a mod is built. */
    public static synchronized void init() {
        if (initialized) return;
        initialized = true;
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, LivingEvent.LivingTickEvent.class, SkullLIB::onLivingTick);
    }

    static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity e = event.getEntity();
        if (e instanceof IAnimateable<?> a) a.getAnimator().tick();
        ItemAnimatorManager.tick(e);
        if (e instanceof INetworkEntity && e.m_9236_() != null && !e.m_9236_().f_46443_) EntityFieldSyncPacket.sync(e);
    }
}
