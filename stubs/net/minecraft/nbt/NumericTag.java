// Stand-in for Minecraft 1.20.1's numeric NBT tags (byte/short/int/long/float/double in one class; host, plain).
package net.minecraft.nbt;
import java.io.DataOutput;
import java.io.IOException;
/**
 * The given Number is kept unconverted. For example, id TAG_BYTE with 300 gives 300 from getAsInt
 * but writes the byte 44. The game's numeric tags hold a value already narrowed to their type.
 */
public final class NumericTag implements Tag {
    private final byte id; private final Number value;
    public NumericTag(byte id, Number value) { this.id = id; this.value = value; }
    public byte getId() { return id; }
    public Tag copy() { return this; }
    public Number getAsNumber() { return value; }
    public byte getAsByte() { return value.byteValue(); }
    public short getAsShort() { return value.shortValue(); }
    public int getAsInt() { return value.intValue(); }
    public long getAsLong() { return value.longValue(); }
    public float getAsFloat() { return value.floatValue(); }
    public double getAsDouble() { return value.doubleValue(); }
    public void write(DataOutput out) throws IOException {
        switch (id) { case TAG_BYTE -> out.writeByte(value.byteValue()); case TAG_SHORT -> out.writeShort(value.shortValue()); case TAG_INT -> out.writeInt(value.intValue());
            case TAG_LONG -> out.writeLong(value.longValue()); case TAG_FLOAT -> out.writeFloat(value.floatValue()); default -> out.writeDouble(value.doubleValue()); }
    }
    @Override public boolean equals(Object o) { return o instanceof NumericTag n && n.id == id && n.value.equals(value); }
    @Override public int hashCode() { return value.hashCode() * 31 + id; }
    @Override public String toString() { return value + switch (id) { case TAG_BYTE -> "b"; case TAG_SHORT -> "s"; case TAG_LONG -> "L"; case TAG_FLOAT -> "f"; case TAG_DOUBLE -> "d"; default -> ""; }; }
}
