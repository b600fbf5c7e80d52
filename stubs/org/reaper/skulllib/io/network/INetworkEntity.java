// Working replacement for org.reaper.skulllib's INetworkEntity, written from this mod's calls.
package org.reaper.skulllib.io.network;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import org.reaper.skulllib.io.network.packet.LibPackets;

/**
 * An entity that sends named events to its copy on the other side (server -> client, or client -> server), with an
 * optional payload; handlers are registered per entity class. Its @SyncField fields are copied to the client.
 */
public interface INetworkEntity {
    /** isClient: handled on the client copy; buf: the payload the sender wrote; player: the receiving (client) or sending (server) player. */
    record EventContext(boolean isClient, ExtendedFriendlyByteBuf buf, Player player) {}

    static <T extends Entity> void register(Class<T> type, String name, BiConsumer<T, EventContext> handler) { LibPackets.EntityEvent.register(type, name, handler); }
    default void sendEvent(String name) { sendEvent(name, buf -> {}); }
    default void sendEvent(String name, Consumer<ExtendedFriendlyByteBuf> writer) { LibPackets.EntityEvent.send((Entity) this, name, writer); }
}
