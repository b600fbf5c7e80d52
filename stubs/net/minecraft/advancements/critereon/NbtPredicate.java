// Stand-in for Minecraft 1.20.1's net.minecraft.advancements.critereon.NbtPredicate (host; matches when the expected tag is a subset).
package net.minecraft.advancements.critereon;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.Entity;
public class NbtPredicate {
    public final CompoundTag tag;
    public NbtPredicate(CompoundTag tag) { this.tag = tag; }
    public boolean matches(Entity e) { return matches(e.m_20240_(new CompoundTag())); }
    public boolean matches(Tag actual) { return tag == null || subset(tag, actual); }
    private static boolean subset(Tag expected, Tag actual) {
        if (expected instanceof CompoundTag c) {
            if (!(actual instanceof CompoundTag a)) return false;
            for (String k : c.getAllKeys()) if (!subset(c.get(k), a.get(k))) return false;
            return true;
        }
        // Lists must match exactly here; Minecraft's compareNbt accepts an actual list containing
        // every expected element.
        return expected.equals(actual);
    }
    @Override public String toString() { return String.valueOf(tag); }
}
