// Stand-in for Minecraft 1.20.1's net.minecraft.network.syncher.EntityDataSerializers (host; the value types the host syncs).
package net.minecraft.network.syncher;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
/**
 * Ids follow the order of this list, so they differ from the game's serializer ids. getSerializer
 * throws on an unknown id, where the game's lookup returns null.
 */
public final class EntityDataSerializers {
    private static final List<EntityDataSerializer<?>> ALL = new ArrayList<>();
    public static final EntityDataSerializer<Byte> BYTE = reg(EntityDataSerializer.simple((b, v) -> b.writeByte(v), FriendlyByteBuf::readByte));
    public static final EntityDataSerializer<Integer> INT = reg(EntityDataSerializer.simple(FriendlyByteBuf::writeVarInt, FriendlyByteBuf::readVarInt));
    public static final EntityDataSerializer<Long> LONG = reg(EntityDataSerializer.simple(FriendlyByteBuf::writeLong, FriendlyByteBuf::readLong));
    public static final EntityDataSerializer<Float> FLOAT = reg(EntityDataSerializer.simple(FriendlyByteBuf::writeFloat, FriendlyByteBuf::readFloat));
    public static final EntityDataSerializer<String> STRING = reg(EntityDataSerializer.simple(FriendlyByteBuf::writeUtf, FriendlyByteBuf::readUtf));
    public static final EntityDataSerializer<Boolean> BOOLEAN = reg(EntityDataSerializer.simple(FriendlyByteBuf::writeBoolean, FriendlyByteBuf::readBoolean));
    public static final EntityDataSerializer<CompoundTag> COMPOUND_TAG = reg(new EntityDataSerializer<>() {
        public void write(FriendlyByteBuf b, CompoundTag v) { b.m_130079_(v); } public CompoundTag read(FriendlyByteBuf b) { return b.m_130260_(); }
        public CompoundTag copy(CompoundTag v) { return v.copy(); } });
    public static final EntityDataSerializer<ItemStack> ITEM_STACK = reg(new EntityDataSerializer<>() {
        public void write(FriendlyByteBuf b, ItemStack v) { b.writeItem(v); } public ItemStack read(FriendlyByteBuf b) { return b.readItem(); }
        public ItemStack copy(ItemStack v) { return v.copy(); } });
    public static final EntityDataSerializer<BlockPos> BLOCK_POS = reg(EntityDataSerializer.simple(FriendlyByteBuf::writeBlockPos, FriendlyByteBuf::readBlockPos));
    public static final EntityDataSerializer<Optional<UUID>> OPTIONAL_UUID = reg(EntityDataSerializer.simple((b, v) -> { b.writeBoolean(v.isPresent()); v.ifPresent(b::writeUUID); }, b -> b.readBoolean() ? Optional.of(b.readUUID()) : Optional.empty()));
    private static <T> EntityDataSerializer<T> reg(EntityDataSerializer<T> s) { registerSerializer(s); return s; }
    public static int getSerializedId(EntityDataSerializer<?> s) { return ALL.indexOf(s); }
    public static EntityDataSerializer<?> getSerializer(int id) { return ALL.get(id); }
    public static synchronized void registerSerializer(EntityDataSerializer<?> s) { if (!ALL.contains(s)) ALL.add(s); }
    private EntityDataSerializers() {}
}
