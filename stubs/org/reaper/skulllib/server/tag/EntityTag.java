// Working replacement for org.reaper.skulllib's EntityTag, written from this mod's calls.
package org.reaper.skulllib.server.tag;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.Entity;
import org.reaper.skulllib.SkullLIB;
import org.reaper.skulllib.io.network.ExtendedFriendlyByteBuf;
import org.reaper.skulllib.io.network.packet.LibPackets;

/**
 * A typed per-entity value, stored in the entity's persistent data under "SLIBTags" (saved with it). A change calls
 * the entity's m_7350_ with this tag's accessor; a change on the server is sent to the client copy.
 */
public class EntityTag<T> {
    private static final List<EntityTag<?>> ALL = new ArrayList<>();
    public static final String KEY = "SLIBTags";
    private final Class<? extends Entity> owner; private final String name; private final TagType<T> type;
    private final int index; private final EntityDataAccessor<T> accessor; private T defaultValue;

    public EntityTag(Class<? extends Entity> owner, String name, TagType<T> type) {
        this.owner = owner; this.name = name; this.type = type; this.defaultValue = type.defaultValue;
        synchronized (ALL) { index = ALL.size(); ALL.add(this); }
        accessor = new EntityDataAccessor<>(index, type.serializer);
    }

    public EntityTag<T> setDefaultValue(T value) { defaultValue = value; return this; }
    public String getName() { return name; }
    public Class<? extends Entity> getOwner() { return owner; }
    public EntityDataAccessor<T> getDataAccessor() { return accessor; }

    private static CompoundTag store(Entity e) {
        CompoundTag data = e.getPersistentData();
        if (data.get(KEY) instanceof CompoundTag c) return c;
        CompoundTag c = new CompoundTag(); data.put(KEY, c); return c;
    }

    public T get(Entity e) { return type.get(store(e), name, defaultValue); }

    public void set(Entity e, T value) {
        T old = get(e);
        type.put(store(e), name, value);
        if (Objects.equals(old, value)) return;
        e.m_7350_(accessor);
        if (e.m_9236_() != null && !e.m_9236_().f_46443_) SkullLIB.NETWORK.sendToTracking(e, packet(e));
    }

    private LibPackets.TagSync packet(Entity e) {
        ExtendedFriendlyByteBuf buf = new ExtendedFriendlyByteBuf(); type.serializer.write(buf, get(e));
        return new LibPackets.TagSync(e.m_19879_(), index, buf.array());
    }

    /** Client side of a sync. */
    public static void receive(Entity e, int index, ExtendedFriendlyByteBuf buf) { EntityTag<?> t; synchronized (ALL) { t = ALL.get(index); } t.accept(e, buf); }
    private void accept(Entity e, ExtendedFriendlyByteBuf buf) { T v = type.serializer.read(buf); if (!Objects.equals(get(e), v)) { type.put(store(e), name, v); e.m_7350_(accessor); } }

    /** Sends every declared tag (ITagProvider) of a server entity, e.g. right after its client copy was made. */
    public static void sendAll(Entity e) {
        if (!(e instanceof ITagProvider p)) return;
        TagBuilder b = new TagBuilder(); p.addTags(b);
        for (EntityTag<?> t : b.tags) SkullLIB.NETWORK.sendToTracking(e, t.packet(e));
    }
}
