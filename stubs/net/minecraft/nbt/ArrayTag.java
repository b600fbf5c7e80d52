// Stand-in for Minecraft 1.20.1's byte/int/long array NBT tags (one class; host, plain).
package net.minecraft.nbt;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;
/**
 * The text form is a plain Java array listing such as [1, 2]. The game's array tags print SNBT
 * instead, such as [B;1B,2B].
 */
public final class ArrayTag implements Tag {
    private final byte id; private final Object array;
    public ArrayTag(byte[] a) { id = TAG_BYTE_ARRAY; array = a; }
    public ArrayTag(int[] a) { id = TAG_INT_ARRAY; array = a; }
    public ArrayTag(long[] a) { id = TAG_LONG_ARRAY; array = a; }
    public byte getId() { return id; }
    public byte[] getAsByteArray() { return (byte[]) array; }
    public int[] getAsIntArray() { return (int[]) array; }
    public long[] getAsLongArray() { return (long[]) array; }
    public Tag copy() { return switch (id) { case TAG_BYTE_ARRAY -> new ArrayTag(getAsByteArray().clone()); case TAG_INT_ARRAY -> new ArrayTag(getAsIntArray().clone()); default -> new ArrayTag(getAsLongArray().clone()); }; }
    public void write(DataOutput out) throws IOException {
        switch (id) {
            case TAG_BYTE_ARRAY -> { out.writeInt(getAsByteArray().length); out.write(getAsByteArray()); }
            case TAG_INT_ARRAY -> { out.writeInt(getAsIntArray().length); for (int v : getAsIntArray()) out.writeInt(v); }
            default -> { out.writeInt(getAsLongArray().length); for (long v : getAsLongArray()) out.writeLong(v); }
        }
    }
    static ArrayTag read(byte id, DataInput in) throws IOException {
        int n = in.readInt();
        if (id == TAG_BYTE_ARRAY) { byte[] a = new byte[n]; in.readFully(a); return new ArrayTag(a); }
        if (id == TAG_INT_ARRAY) { int[] a = new int[n]; for (int i = 0; i < n; i++) a[i] = in.readInt(); return new ArrayTag(a); }
        long[] a = new long[n]; for (int i = 0; i < n; i++) a[i] = in.readLong(); return new ArrayTag(a);
    }
    @Override public boolean equals(Object o) { return o instanceof ArrayTag t && t.id == id && Arrays.deepEquals(new Object[]{array}, new Object[]{t.array}); }
    @Override public int hashCode() { return Arrays.deepHashCode(new Object[]{array}); }
    @Override public String toString() { return id == TAG_BYTE_ARRAY ? Arrays.toString(getAsByteArray()) : id == TAG_INT_ARRAY ? Arrays.toString(getAsIntArray()) : Arrays.toString(getAsLongArray()); }
}
