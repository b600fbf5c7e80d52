// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.ListTag (host; plain list of tags of one type).
package net.minecraft.nbt;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
/**
 * set takes the new element's type without the mixed-type check that add makes, and removing the
 * last element keeps the old type. The game's list rejects a mixed set and resets an emptied list
 * to no type.
 */
public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();
    private byte type = TAG_END;
    public byte getId() { return TAG_LIST; }
    public int getElementType() { return type; }
    public Tag get(int i) { return list.get(i); }
    public int size() { return list.size(); }
    public Tag set(int i, Tag t) { type = t.getId(); return list.set(i, t); }
    public void add(int i, Tag t) { if (type != TAG_END && t.getId() != type) throw new UnsupportedOperationException("Mixed list tag"); type = t.getId(); list.add(i, t); }
    public Tag remove(int i) { return list.remove(i); }
    public CompoundTag getCompound(int i) { return i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
    public String getString(int i) { return i < size() ? get(i).getAsString() : ""; }
    public int getInt(int i) { return i < size() && get(i) instanceof NumericTag n ? n.getAsInt() : 0; }
    public float getFloat(int i) { return i < size() && get(i) instanceof NumericTag n ? n.getAsFloat() : 0; }
    public double getDouble(int i) { return i < size() && get(i) instanceof NumericTag n ? n.getAsDouble() : 0; }
    public ListTag copy() { ListTag l = new ListTag(); for (Tag t : list) l.add(t.copy()); return l; }
    public void write(DataOutput out) throws IOException { out.writeByte(type); out.writeInt(size()); for (Tag t : list) t.write(out); }
    static ListTag read(DataInput in) throws IOException { byte t = in.readByte(); int n = in.readInt(); ListTag l = new ListTag(); for (int i = 0; i < n; i++) l.add(Tag.read(t, in)); return l; }
}
