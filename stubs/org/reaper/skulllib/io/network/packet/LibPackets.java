// Working replacement for org.reaper.skulllib's internal packets (animation, step, entity event and tag sync), written from this mod's calls.
package org.reaper.skulllib.io.network.packet;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.reaper.skulllib.SkullLIB;
import org.reaper.skulllib.io.network.AbstractNetworkPacket;
import org.reaper.skulllib.io.network.ClientPacketContext;
import org.reaper.skulllib.io.network.ExtendedFriendlyByteBuf;
import org.reaper.skulllib.io.network.INetworkEntity;
import org.reaper.skulllib.io.network.ServerPacketContext;
import org.reaper.skulllib.server.anim.IAnimateable;
import org.reaper.skulllib.server.anim.ItemAnimatorManager;
import org.reaper.skulllib.server.anim.WalkTracker;
import org.reaper.skulllib.server.tag.EntityTag;

public final class LibPackets {
    private LibPackets() {}
    static Entity find(Level level, int id) { return level == null ? null : level.m_6815_(id); }
    static byte[] readBytes(ExtendedFriendlyByteBuf b) { return b.readBytes(b.readVarInt()); }
    static void writeBytes(ExtendedFriendlyByteBuf b, byte[] v) { b.writeVarInt(v.length); b.writeBytes(v); }

    /** Server -> client: the client copy's animator plays the named animation. */
    public static final class AnimPlay extends AbstractNetworkPacket<AnimPlay> {
        int id; String name;
        public AnimPlay() {}
        public AnimPlay(int id, String name) { this.id = id; this.name = name; }
        protected void read(ExtendedFriendlyByteBuf b) { id = b.readInt(); name = b.readUtf(); }
        protected void write(ExtendedFriendlyByteBuf b) { b.writeInt(id); b.writeUtf(name); }
        protected void executeClient(ClientPacketContext c) { if (find(c.level, id) instanceof IAnimateable<?> a) a.getAnimator().play(name); }
    }

    /** Client -> server: the stack in the sender's hand plays the named item animation. */
    public static final class ItemAnimPlay extends AbstractNetworkPacket<ItemAnimPlay> {
        int hand; String name;
        public ItemAnimPlay() {}
        public ItemAnimPlay(int hand, String name) { this.hand = hand; this.name = name; }
        protected void read(ExtendedFriendlyByteBuf b) { hand = b.readByte(); name = b.readUtf(); }
        protected void write(ExtendedFriendlyByteBuf b) { b.writeByte(hand); b.writeUtf(name); }
        protected void executeServer(ServerPacketContext c) {
            ItemAnimatorManager.getOrCreateAnimator(c.player.m_21120_(InteractionHand.values()[hand]), c.player).play(name);
        }
    }

    /** Client -> server: a walk marker the client copy reached. */
    public static final class Step extends AbstractNetworkPacket<Step> {
        int id; String event;
        public Step() {}
        public Step(int id, String event) { this.id = id; this.event = event; }
        protected void read(ExtendedFriendlyByteBuf b) { id = b.readInt(); event = b.readUtf(); }
        protected void write(ExtendedFriendlyByteBuf b) { b.writeInt(id); b.writeUtf(event); }
        protected void executeServer(ServerPacketContext c) { Entity e = find(c.player.m_9236_(), id); if (e != null) WalkTracker.serverStepFromClient(e, event); }
    }

    /** An INetworkEntity event, either direction. */
    public static final class EntityEvent extends AbstractNetworkPacket<EntityEvent> {
        private static final Map<Class<?>, Map<String, BiConsumer<Entity, INetworkEntity.EventContext>>> HANDLERS = new HashMap<>();
        int id; String name; byte[] payload;
        public EntityEvent() {}
        public EntityEvent(int id, String name, byte[] payload) { this.id = id; this.name = name; this.payload = payload; }
        protected void read(ExtendedFriendlyByteBuf b) { id = b.readInt(); name = b.readUtf(); payload = readBytes(b); }
        protected void write(ExtendedFriendlyByteBuf b) { b.writeInt(id); b.writeUtf(name); writeBytes(b, payload); }
        protected void executeClient(ClientPacketContext c) { dispatch(find(c.level, id), true, c.player); }
        protected void executeServer(ServerPacketContext c) { dispatch(find(c.player.m_9236_(), id), false, c.player); }

        @SuppressWarnings("unchecked")
        public static synchronized <T extends Entity> void register(Class<T> type, String name, BiConsumer<T, INetworkEntity.EventContext> h) {
            HANDLERS.computeIfAbsent(type, k -> new HashMap<>()).put(name, (BiConsumer<Entity, INetworkEntity.EventContext>) h);
        }
        public static void send(Entity e, String name, Consumer<ExtendedFriendlyByteBuf> writer) {
            ExtendedFriendlyByteBuf buf = new ExtendedFriendlyByteBuf(); writer.accept(buf);
            EntityEvent p = new EntityEvent(e.m_19879_(), name, buf.array());
            if (e.m_9236_().f_46443_) SkullLIB.NETWORK.sendToServer(p); else SkullLIB.NETWORK.sendToTracking(e, p);
        }
        private void dispatch(Entity e, boolean client, Player player) {
            if (e == null) return;
            BiConsumer<Entity, INetworkEntity.EventContext> h = null;
            synchronized (EntityEvent.class) { for (Class<?> c = e.getClass(); c != null && h == null; c = c.getSuperclass()) { Map<String, BiConsumer<Entity, INetworkEntity.EventContext>> m = HANDLERS.get(c); if (m != null) h = m.get(name); } }
            if (h != null) h.accept(e, new INetworkEntity.EventContext(client, new ExtendedFriendlyByteBuf(payload), player));
        }
    }

    /** Server -> client: one EntityTag value of an entity. */
    public static final class TagSync extends AbstractNetworkPacket<TagSync> {
        int id, tag; byte[] value;
        public TagSync() {}
        public TagSync(int id, int tag, byte[] value) { this.id = id; this.tag = tag; this.value = value; }
        protected void read(ExtendedFriendlyByteBuf b) { id = b.readInt(); tag = b.readVarInt(); value = readBytes(b); }
        protected void write(ExtendedFriendlyByteBuf b) { b.writeInt(id); b.writeVarInt(tag); writeBytes(b, value); }
        protected void executeClient(ClientPacketContext c) { Entity e = find(c.level, id); if (e != null) EntityTag.receive(e, tag, new ExtendedFriendlyByteBuf(value)); }
    }
}
