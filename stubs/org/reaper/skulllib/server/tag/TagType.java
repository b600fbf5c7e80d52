// Working replacement for org.reaper.skulllib's TagType, written from this mod's calls.
package org.reaper.skulllib.server.tag;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.syncher.EntityDataSerializer;

/** A value type of tags: its default, how it is stored in NBT and written to bytes. */
public final class TagType<T> {
    public interface Put<T> { void put(CompoundTag tag, String key, T value); }
    public static final TagType<Boolean> BOOLEAN = new TagType<>(false, CompoundTag::m_128379_, CompoundTag::m_128471_, FriendlyByteBuf::writeBoolean, FriendlyByteBuf::readBoolean);
    public static final TagType<Integer> INTEGER = new TagType<>(0, CompoundTag::m_128405_, CompoundTag::m_128451_, FriendlyByteBuf::writeInt, FriendlyByteBuf::readInt);
    public static final TagType<Float> FLOAT = new TagType<>(0f, CompoundTag::putFloat, CompoundTag::getFloat, FriendlyByteBuf::writeFloat, FriendlyByteBuf::readFloat);
    public static final TagType<String> STRING = new TagType<>("", CompoundTag::m_128359_, CompoundTag::m_128461_, FriendlyByteBuf::writeUtf, FriendlyByteBuf::readUtf);

    public final T defaultValue; private final Put<T> put; private final BiFunction<CompoundTag, String, T> get;
    /** The codec of this type, one instance per TagType, so tag accessors never equal the host's own accessors. */
    public final EntityDataSerializer<T> serializer;

    private TagType(T def, Put<T> put, BiFunction<CompoundTag, String, T> get, BiConsumer<FriendlyByteBuf, T> w, Function<FriendlyByteBuf, T> r) {
        defaultValue = def; this.put = put; this.get = get; serializer = EntityDataSerializer.simple(w, r);
    }
    public void put(CompoundTag tag, String key, T value) { put.put(tag, key, value); }
    public T get(CompoundTag tag, String key, T def) { return tag.m_128441_(key) ? get.apply(tag, key) : def; }
}
