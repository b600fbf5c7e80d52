// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.CompoundTag (host; a real small typed map, copied and byte-encoded).
package net.minecraft.nbt;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
/**
 * putUUID stores a UUID as a long array of two values, and hasUUID and getUUID look only for that
 * form. The game's compound stores a UUID as an int array of four values, so a UUID written by
 * either one is not found by the other. The text form also never quotes keys.
 */
public class CompoundTag implements Tag {
    protected final Map<String, Tag> tags = new LinkedHashMap<>();
    public byte getId() { return TAG_COMPOUND; }
    public Tag put(String key, Tag tag) { return tags.put(key, tag); }
    public Tag get(String key) { return tags.get(key); }
    public void remove(String key) { tags.remove(key); }
    public Set<String> getAllKeys() { return tags.keySet(); }
    public int size() { return tags.size(); }
    public boolean isEmpty() { return tags.isEmpty(); }
    public byte getTagType(String key) { Tag t = tags.get(key); return t == null ? TAG_END : t.getId(); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public boolean contains(String key, int type) { byte t = getTagType(key); return t == type || type == TAG_ANY_NUMERIC && t >= TAG_BYTE && t <= TAG_DOUBLE; }
    private Number num(String key) { return tags.get(key) instanceof NumericTag n ? n.getAsNumber() : 0; }
    public void putByte(String key, byte v) { put(key, new NumericTag(TAG_BYTE, v)); }
    public void putShort(String key, short v) { put(key, new NumericTag(TAG_SHORT, v)); }
    public void m_128405_(String key, int v) { put(key, new NumericTag(TAG_INT, v)); }
    public void putLong(String key, long v) { put(key, new NumericTag(TAG_LONG, v)); }
    public void putFloat(String key, float v) { put(key, new NumericTag(TAG_FLOAT, v)); }
    public void putDouble(String key, double v) { put(key, new NumericTag(TAG_DOUBLE, v)); }
    public void m_128379_(String key, boolean v) { putByte(key, (byte) (v ? 1 : 0)); }
    public void m_128359_(String key, String v) { put(key, new StringTag(v)); }
    public void m_128385_(String key, int[] v) { put(key, new ArrayTag(v)); }
    public void putByteArray(String key, byte[] v) { put(key, new ArrayTag(v)); }
    public void putLongArray(String key, long[] v) { put(key, new ArrayTag(v)); }
    public void putUUID(String key, UUID id) { put(key, new ArrayTag(new long[]{id.getMostSignificantBits(), id.getLeastSignificantBits()})); }
    public byte getByte(String key) { return num(key).byteValue(); }
    public short getShort(String key) { return num(key).shortValue(); }
    public int m_128451_(String key) { return num(key).intValue(); }
    public long getLong(String key) { return num(key).longValue(); }
    public float getFloat(String key) { return num(key).floatValue(); }
    public double getDouble(String key) { return num(key).doubleValue(); }
    public boolean m_128471_(String key) { return getByte(key) != 0; }
    public String m_128461_(String key) { return tags.get(key) instanceof StringTag s ? s.getAsString() : ""; }
    public int[] m_128465_(String key) { return getTagType(key) == TAG_INT_ARRAY ? ((ArrayTag) get(key)).getAsIntArray() : new int[0]; }
    public byte[] getByteArray(String key) { return getTagType(key) == TAG_BYTE_ARRAY ? ((ArrayTag) get(key)).getAsByteArray() : new byte[0]; }
    public long[] getLongArray(String key) { return getTagType(key) == TAG_LONG_ARRAY ? ((ArrayTag) get(key)).getAsLongArray() : new long[0]; }
    public boolean hasUUID(String key) { return getTagType(key) == TAG_LONG_ARRAY && getLongArray(key).length == 2; }
    public UUID getUUID(String key) { long[] a = getLongArray(key); return new UUID(a[0], a[1]); }
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public ListTag getList(String key, int type) { return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.getElementType() == type) ? l : new ListTag(); }
    public CompoundTag m_128391_(CompoundTag other) {
        for (Map.Entry<String, Tag> e : other.tags.entrySet()) {
            if (e.getValue() instanceof CompoundTag c && tags.get(e.getKey()) instanceof CompoundTag mine) mine.m_128391_(c); else put(e.getKey(), e.getValue().copy());
        }
        return this;
    }
    public CompoundTag copy() { CompoundTag c = new CompoundTag(); tags.forEach((k, v) -> c.put(k, v.copy())); return c; }
    public void write(DataOutput out) throws IOException { for (Map.Entry<String, Tag> e : tags.entrySet()) { out.writeByte(e.getValue().getId()); out.writeUTF(e.getKey()); e.getValue().write(out); } out.writeByte(TAG_END); }
    public static CompoundTag read(DataInput in) throws IOException { CompoundTag c = new CompoundTag(); for (byte t; (t = in.readByte()) != TAG_END; ) { String k = in.readUTF(); c.put(k, Tag.read(t, in)); } return c; }
    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    @Override public String toString() { StringBuilder b = new StringBuilder("{"); tags.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(k).append(':').append(v)); return b.append('}').toString(); }
}
