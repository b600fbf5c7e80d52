// Stand-in for Minecraft 1.20.1's net.minecraft.network.syncher.SynchedEntityData (host; define/get/set with dirty tracking and byte packing).
package net.minecraft.network.syncher;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
public class SynchedEntityData {
    private static final Map<Class<?>, Integer> MAX_IDS = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, DataItem<?>> items = new TreeMap<>();
    private boolean dirty;
    public SynchedEntityData(Entity entity) { this.entity = entity; }
    public static synchronized <T> EntityDataAccessor<T> defineId(Class<? extends Entity> cls, EntityDataSerializer<T> serializer) {
        int id = -1;
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) if (MAX_IDS.containsKey(c)) { id = MAX_IDS.get(c); break; }
        // Any id is handed out here, while the game throws once an id would pass 254.
        MAX_IDS.put(cls, ++id);
        return serializer.createAccessor(id);
    }
    public <T> void define(EntityDataAccessor<T> key, T value) {
        if (items.containsKey(key.id())) throw new IllegalArgumentException("Duplicate id value for " + key.id() + "!");
        items.put(key.id(), new DataItem<>(key, value));
    }
    public boolean hasItem(EntityDataAccessor<?> key) { return items.containsKey(key.id()); }
    @SuppressWarnings("unchecked") private <T> DataItem<T> item(EntityDataAccessor<T> key) {
        DataItem<T> i = (DataItem<T>) items.get(key.id()); if (i == null) throw new IllegalArgumentException("Unknown data id " + key.id()); return i;
    }
    public <T> T get(EntityDataAccessor<T> key) { return item(key).value; }
    public <T> void set(EntityDataAccessor<T> key, T value) { set(key, value, false); }
    public <T> void set(EntityDataAccessor<T> key, T value, boolean force) {
        DataItem<T> i = item(key);
        if (force || !Objects.equals(value, i.value)) { i.value = value; i.dirty = true; dirty = true; entity.m_7350_(key); }
    }
    public boolean isDirty() { return dirty; }
    public List<DataValue<?>> packDirty() {
        List<DataValue<?>> out = new ArrayList<>();
        if (dirty) for (DataItem<?> i : items.values()) if (i.dirty) { i.dirty = false; out.add(i.value()); }
        // An empty list comes back when nothing was dirty, where the game returns null.
        dirty = false; return out;
    }
    public List<DataValue<?>> getAll() { List<DataValue<?>> out = new ArrayList<>(); items.values().forEach(i -> out.add(i.value())); return out; }
    @SuppressWarnings("unchecked") public void assignValues(List<DataValue<?>> values) {
        // A value whose serializer differs from the item's is stored anyway, where the game
        // throws, and the game's final update callback with the whole list is never made.
        for (DataValue<?> v : values) { DataItem<Object> i = (DataItem<Object>) items.get(v.id()); if (i != null) { i.value = v.value(); entity.m_7350_(i.accessor); } }
    }
    public static final class DataItem<T> {
        final EntityDataAccessor<T> accessor; T value; boolean dirty;
        DataItem(EntityDataAccessor<T> accessor, T value) { this.accessor = accessor; this.value = value; }
        public EntityDataAccessor<T> getAccessor() { return accessor; }
        public T getValue() { return value; }
        DataValue<T> value() { return new DataValue<>(accessor.id(), accessor.serializer(), accessor.serializer().copy(value)); }
    }
    public record DataValue<T>(int id, EntityDataSerializer<T> serializer, T value) {
        public void write(FriendlyByteBuf b) { b.writeByte(id); b.writeVarInt(EntityDataSerializers.getSerializedId(serializer)); serializer.write(b, value); }
        @SuppressWarnings("unchecked") public static DataValue<?> read(FriendlyByteBuf b, int id) {
            EntityDataSerializer<Object> s = (EntityDataSerializer<Object>) EntityDataSerializers.getSerializer(b.readVarInt()); return new DataValue<>(id, s, s.read(b));
        }
        public static void writeAll(List<DataValue<?>> values, FriendlyByteBuf b) { values.forEach(v -> v.write(b)); b.writeByte(255); }
        public static List<DataValue<?>> readAll(FriendlyByteBuf b) { List<DataValue<?>> l = new ArrayList<>(); for (int id; (id = b.readUnsignedByte()) != 255; ) l.add(read(b, id)); return l; }
    }
}
