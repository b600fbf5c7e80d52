// Working replacement for org.reaper.skulllib's NetworkCreator, written from this mod's calls.
package org.reaper.skulllib.io.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * A packet channel. Packets cross sides as bytes: the sender writes id + fields, the receiver builds a fresh packet
 * from them and handles it at once. Sending a class this channel never registered throws IllegalStateException.
 * The client is reached only through {@link #clientSink}; without it (dedicated server) client-bound packets are dropped.
 */
public final class NetworkCreator {
    /**
     * Installed by the client start: runs the given handler with a context of the client level and local player, e.g.
     * {@code NetworkCreator.clientSink = h -> h.accept(new ClientPacketContext(mc.f_91073_, mc.f_91074_));}. null = no client.
     */
    public static volatile Consumer<Consumer<ClientPacketContext>> clientSink;

    private final String name; private final int version;
    private final List<Class<? extends AbstractNetworkPacket<?>>> packets = new ArrayList<>();
    private NetworkCreator(String name, int version) { this.name = name; this.version = version; }
    public static NetworkCreator create(String name, int version) { return new NetworkCreator(name, version); }
    public String getName() { return name; }
    public int getVersion() { return version; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public synchronized NetworkCreator regPacket(Class<? extends AbstractNetworkPacket> type) {
        if (!packets.contains(type)) packets.add((Class<? extends AbstractNetworkPacket<?>>) type);
        return this;
    }
    public synchronized boolean isRegistered(Class<?> type) { return packets.contains(type); }

    public synchronized byte[] encode(AbstractNetworkPacket<?> packet) {
        int id = packets.indexOf(packet.getClass());
        if (id < 0) throw new IllegalStateException("Packet " + packet.getClass().getName() + " is not registered on channel " + name);
        ExtendedFriendlyByteBuf buf = new ExtendedFriendlyByteBuf();
        buf.writeVarInt(id);
        packet.write(buf);
        return buf.array();
    }

    public AbstractNetworkPacket<?> decode(byte[] bytes) {
        ExtendedFriendlyByteBuf buf = new ExtendedFriendlyByteBuf(bytes);
        Class<? extends AbstractNetworkPacket<?>> type;
        synchronized (this) { type = packets.get(buf.readVarInt()); }
        try {
            AbstractNetworkPacket<?> p = type.getDeclaredConstructor().newInstance();
            p.read(buf);
            return p;
        } catch (ReflectiveOperationException e) { throw new IllegalStateException("Cannot build packet " + type.getName(), e); }
    }

    /** Client -> server: handled by the server player with the local player's id. */
    public void sendToServer(AbstractNetworkPacket<?> packet) {
        byte[] bytes = encode(packet);
        Consumer<Consumer<ClientPacketContext>> sink = clientSink;
        if (sink == null) return;
        sink.accept(c -> {
            ServerPlayer sp = serverPlayer(c.player);
            if (sp != null) decode(bytes).executeServer(new ServerPacketContext(sp));
        });
    }

    /** Server -> the client whose local player has this player's id. */
    public void sendToClient(Player player, AbstractNetworkPacket<?> packet) { toClient(encode(packet), player); }
    public void sendToClient(AbstractNetworkPacket<?> packet, ServerPlayer player) { sendToClient(player, packet); }
    /** Server -> every client. */
    public void sendToAll(AbstractNetworkPacket<?> packet) { toClient(encode(packet), null); }
    /** Server -> clients that see the entity (here: every client). */
    public void sendToTracking(Entity entity, AbstractNetworkPacket<?> packet) { sendToAll(packet); }

    private void toClient(byte[] bytes, Player target) {
        Consumer<Consumer<ClientPacketContext>> sink = clientSink;
        if (sink == null) return;
        sink.accept(c -> { if (target == null || c.player != null && c.player.m_19879_() == target.m_19879_()) decode(bytes).executeClient(c); });
    }

    private static ServerPlayer serverPlayer(Player local) {
        MinecraftServer server = MinecraftServer.current;
        if (server == null || local == null || server.m_129783_() == null) return null;
        return server.m_129783_().m_6815_(local.m_19879_()) instanceof ServerPlayer sp ? sp : null;
    }
}
