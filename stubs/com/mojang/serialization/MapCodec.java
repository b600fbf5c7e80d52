// Working replacement for DataFixerUpper's com.mojang.serialization.MapCodec (a named field of a record codec).
package com.mojang.serialization;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;
public final class MapCodec<A> {
    public final String name; public final Codec<A> codec;
    public MapCodec(String name, Codec<A> codec) { this.name = name; this.codec = codec; }
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
