// Stand-in for Minecraft 1.20.1's net.minecraft.network.syncher.EntityDataSerializer (host; plain byte codec of one value type).
package net.minecraft.network.syncher;
import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.network.FriendlyByteBuf;
/**
 * simple also registers the codec it builds. The game's factory leaves that to an explicit
 * registerSerializer call.
 */
public interface EntityDataSerializer<T> {
    void write(FriendlyByteBuf buf, T value);
    T read(FriendlyByteBuf buf);
    default T copy(T value) { return value; }
    default EntityDataAccessor<T> createAccessor(int id) { return new EntityDataAccessor<>(id, this); }
    static <T> EntityDataSerializer<T> simple(BiConsumer<FriendlyByteBuf, T> w, Function<FriendlyByteBuf, T> r) {
        EntityDataSerializer<T> s = new EntityDataSerializer<>() { public void write(FriendlyByteBuf b, T v) { w.accept(b, v); } public T read(FriendlyByteBuf b) { return r.apply(b); } };
        EntityDataSerializers.registerSerializer(s); return s;
    }
}
