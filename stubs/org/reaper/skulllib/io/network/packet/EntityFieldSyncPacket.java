// Working replacement for org.reaper.skulllib's EntityFieldSyncPacket, written from this mod's calls.
package org.reaper.skulllib.io.network.packet;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import net.minecraft.world.entity.Entity;
import org.reaper.skulllib.SkullLIB;
import org.reaper.skulllib.io.network.AbstractNetworkPacket;
import org.reaper.skulllib.io.network.ClientPacketContext;
import org.reaper.skulllib.io.network.ExtendedFriendlyByteBuf;
import org.reaper.skulllib.io.network.PacketSide;
import org.reaper.skulllib.io.network.Side;
import org.reaper.skulllib.io.network.SyncField;

/** Server -> client: new values of an entity's @SyncField fields, set on the client copy by name. */
@PacketSide(side = Side.CLIENT)
public class EntityFieldSyncPacket extends AbstractNetworkPacket<EntityFieldSyncPacket> {
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    private static final Map<Entity, Map<String, Object>> SENT = new WeakHashMap<>();
    private int id; private final Map<String, Object> values = new LinkedHashMap<>();

    public EntityFieldSyncPacket() {}
    public EntityFieldSyncPacket(int id, Map<String, Object> values) { this.id = id; this.values.putAll(values); }

    static synchronized List<Field> fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            List<Field> out = new ArrayList<>();
            for (Class<?> c = t; c != null && c != Object.class; c = c.getSuperclass())
                for (Field f : c.getDeclaredFields()) if (f.isAnnotationPresent(SyncField.class) && !Modifier.isStatic(f.getModifiers())) { f.setAccessible(true); out.add(f); }
            return out;
        });
    }

    /** Server side, once per tick: sends the @SyncField values that changed since the last send. */
    public static void sync(Entity e) {
        List<Field> fields = fields(e.getClass());
        if (fields.isEmpty()) return;
        Map<String, Object> changed = new LinkedHashMap<>();
        synchronized (SENT) {
            Map<String, Object> last = SENT.computeIfAbsent(e, k -> new HashMap<>());
            for (Field f : fields) {
                try { Object v = f.get(e); if (!last.containsKey(f.getName()) || !Objects.equals(last.get(f.getName()), v)) { last.put(f.getName(), v); changed.put(f.getName(), v); } }
                catch (IllegalAccessException ex) { throw new IllegalStateException(ex); }
            }
        }
        if (!changed.isEmpty()) SkullLIB.NETWORK.sendToTracking(e, new EntityFieldSyncPacket(e.m_19879_(), changed));
    }

    protected void write(ExtendedFriendlyByteBuf b) {
        b.writeInt(id); b.writeVarInt(values.size());
        values.forEach((k, v) -> {
            b.writeUtf(k);
            if (v instanceof Boolean x) { b.writeByte(0); b.writeBoolean(x); }
            else if (v instanceof Integer x) { b.writeByte(1); b.writeInt(x); }
            else if (v instanceof Float x) { b.writeByte(2); b.writeFloat(x); }
            else if (v instanceof Double x) { b.writeByte(3); b.writeDouble(x); }
            else if (v instanceof Long x) { b.writeByte(4); b.writeLong(x); }
            else if (v instanceof String x) { b.writeByte(5); b.writeUtf(x); }
            else b.writeByte(6);
        });
    }

    protected void read(ExtendedFriendlyByteBuf b) {
        id = b.readInt();
        for (int n = b.readVarInt(); n > 0; n--) {
            String k = b.readUtf();
            values.put(k, switch (b.readByte()) { case 0 -> b.readBoolean(); case 1 -> b.readInt(); case 2 -> b.readFloat(); case 3 -> b.readDouble(); case 4 -> b.readLong(); case 5 -> b.readUtf(); default -> null; });
        }
    }

    protected void executeClient(ClientPacketContext ctx) {
        Entity e = ctx.level == null ? null : ctx.level.m_6815_(id);
        if (e == null) return;
        for (Field f : fields(e.getClass())) if (values.containsKey(f.getName())) {
            try { Object v = values.get(f.getName()); if (v != null || !f.getType().isPrimitive()) f.set(e, v); } catch (IllegalAccessException ex) { throw new IllegalStateException(ex); }
        }
    }
}
