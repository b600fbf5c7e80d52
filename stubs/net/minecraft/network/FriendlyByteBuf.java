// Stand-in for Minecraft 1.20.1's net.minecraft.network.FriendlyByteBuf (host; a standalone growable byte buffer, no netty).
package net.minecraft.network;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
/**
 * Bytes follow the layouts coded here, not the game's wire format. A block position is three ints
 * rather than one packed long. An item is its key string and a VarInt count rather than a numeric
 * registry id and a byte. A compound is a presence flag, a VarInt length and the payload of
 * CompoundTag.write. readUtf sets no length cap, where the game's reader rejects strings over its
 * limit.
 */
public class FriendlyByteBuf {
    private byte[] data; private int writerIndex, readerIndex;
    public FriendlyByteBuf() { this(new byte[64], 0); }
    public FriendlyByteBuf(byte[] bytes) { this(bytes.clone(), bytes.length); }
    private FriendlyByteBuf(byte[] bytes, int len) { data = bytes; writerIndex = len; }
    protected FriendlyByteBuf(FriendlyByteBuf share) { data = share.data; writerIndex = share.writerIndex; readerIndex = share.readerIndex; }
    private void ensure(int n) { if (writerIndex + n > data.length) data = Arrays.copyOf(data, Math.max(data.length * 2, writerIndex + n)); }
    private int next() { if (readerIndex >= writerIndex) throw new IndexOutOfBoundsException("No bytes left to read"); return data[readerIndex++] & 0xFF; }
    public int readableBytes() { return writerIndex - readerIndex; }
    public byte[] array() { return Arrays.copyOf(data, writerIndex); }
    public FriendlyByteBuf writeByte(int v) { ensure(1); data[writerIndex++] = (byte) v; return this; }
    public FriendlyByteBuf writeBytes(byte[] b) { ensure(b.length); System.arraycopy(b, 0, data, writerIndex, b.length); writerIndex += b.length; return this; }
    public byte readByte() { return (byte) next(); }
    public short readUnsignedByte() { return (short) next(); }
    public byte[] readBytes(int n) { if (n > readableBytes()) throw new IndexOutOfBoundsException(); byte[] b = Arrays.copyOfRange(data, readerIndex, readerIndex + n); readerIndex += n; return b; }
    public FriendlyByteBuf writeBoolean(boolean v) { return writeByte(v ? 1 : 0); }
    public boolean readBoolean() { return next() != 0; }
    public FriendlyByteBuf writeShort(int v) { writeByte(v >> 8); return writeByte(v); }
    public short readShort() { return (short) ((next() << 8) | next()); }
    public FriendlyByteBuf writeInt(int v) { writeShort(v >> 16); return writeShort(v); }
    public int readInt() { return (readShort() << 16) | (readShort() & 0xFFFF); }
    public FriendlyByteBuf writeLong(long v) { writeInt((int) (v >> 32)); return writeInt((int) v); }
    public long readLong() { return ((long) readInt() << 32) | (readInt() & 0xFFFFFFFFL); }
    public FriendlyByteBuf writeFloat(float v) { return writeInt(Float.floatToIntBits(v)); }
    public float readFloat() { return Float.intBitsToFloat(readInt()); }
    public FriendlyByteBuf writeDouble(double v) { return writeLong(Double.doubleToLongBits(v)); }
    public double readDouble() { return Double.longBitsToDouble(readLong()); }
    public FriendlyByteBuf writeVarInt(int v) { while ((v & ~0x7F) != 0) { writeByte((v & 0x7F) | 0x80); v >>>= 7; } return writeByte(v); }
    public int readVarInt() { int v = 0, shift = 0, b; do { b = next(); v |= (b & 0x7F) << shift; shift += 7; if (shift > 35) throw new IllegalStateException("VarInt too big"); } while ((b & 0x80) != 0); return v; }
    public FriendlyByteBuf writeUtf(String s) { byte[] b = s.getBytes(StandardCharsets.UTF_8); writeVarInt(b.length); return writeBytes(b); }
    public String readUtf() { return new String(readBytes(readVarInt()), StandardCharsets.UTF_8); }
    public FriendlyByteBuf writeUUID(UUID id) { writeLong(id.getMostSignificantBits()); return writeLong(id.getLeastSignificantBits()); }
    public UUID readUUID() { return new UUID(readLong(), readLong()); }
    public FriendlyByteBuf writeResourceLocation(ResourceLocation id) { return writeUtf(id.toString()); }
    public ResourceLocation readResourceLocation() { return new ResourceLocation(readUtf()); }
    public FriendlyByteBuf writeBlockPos(BlockPos pos) { writeInt(pos.m_123341_()); writeInt(pos.m_123342_()); return writeInt(pos.m_123343_()); }
    public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }
    public FriendlyByteBuf writeVec3(Vec3 v) { writeDouble(v.f_82479_); writeDouble(v.f_82480_); return writeDouble(v.f_82481_); }
    public Vec3 readVec3() { return new Vec3(readDouble(), readDouble(), readDouble()); }
    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        if (tag == null) return writeBoolean(false);
        writeBoolean(true);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try { tag.write(new DataOutputStream(bytes)); } catch (IOException e) { throw new UncheckedIOException(e); }
        writeVarInt(bytes.size()); return writeBytes(bytes.toByteArray());
    }
    public CompoundTag m_130260_() {
        if (!readBoolean()) return null;
        try { return CompoundTag.read(new DataInputStream(new ByteArrayInputStream(readBytes(readVarInt())))); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public FriendlyByteBuf writeItem(ItemStack stack) {
        if (stack.m_41619_()) return writeBoolean(false);
        writeBoolean(true); writeResourceLocation(Items.key(stack.m_41720_())); writeVarInt(stack.getCount()); return m_130079_(stack.getTag());
    }
    public ItemStack readItem() {
        if (!readBoolean()) return ItemStack.EMPTY;
        Item item = Items.byKey(readResourceLocation()); ItemStack stack = new ItemStack(item, readVarInt()); stack.setTag(m_130260_()); return stack;
    }
}
