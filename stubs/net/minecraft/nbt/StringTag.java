// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.StringTag (host; plain).
package net.minecraft.nbt;
import java.io.DataOutput;
import java.io.IOException;
/**
 * Accepts a null value, which write then fails on. The game's string tag rejects null when it is
 * built.
 */
public final class StringTag implements Tag {
    private final String value;
    public StringTag(String value) { this.value = value; }
    public static StringTag valueOf(String value) { return new StringTag(value); }
    public byte getId() { return TAG_STRING; }
    public Tag copy() { return this; }
    public void write(DataOutput out) throws IOException { out.writeUTF(value); }
    @Override public String getAsString() { return value; }
    @Override public boolean equals(Object o) { return o instanceof StringTag s && s.value.equals(value); }
    @Override public int hashCode() { return value.hashCode(); }
    @Override public String toString() { return '"' + value.replace("\"", "\\\"") + '"'; }
}
