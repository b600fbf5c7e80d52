// Working replacement for DataFixerUpper's com.mojang.serialization.Codec (encode/decode through DynamicOps).
package com.mojang.serialization;
import java.util.function.Function;
public interface Codec<A> {
    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);
    <T> DataResult<A> parse(DynamicOps<T> ops, T input);
    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this); }
    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        Codec<A> self = this;
        return new Codec<>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, B input) { return self.encodeStart(ops, from.apply(input)); }
            public <T> DataResult<B> parse(DynamicOps<T> ops, T input) { return self.parse(ops, input).map(to); }
        };
    }
    /**
     * Encodes through createNumeric, where DataFixerUpper's number codecs call createFloat,
     * createDouble, createInt or createLong; ops overriding those encode differently here.
     */
    static <N> Codec<N> number(Function<Number, N> f) {
        return new Codec<>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, N n) { return DataResult.success(ops.createNumeric((Number) n)); }
            public <T> DataResult<N> parse(DynamicOps<T> ops, T t) { return ops.getNumberValue(t).map(f); }
        };
    }
    static <A> Codec<A> unit(A value) {
        return new Codec<>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A a) { return DataResult.success(ops.emptyMap()); }
            public <T> DataResult<A> parse(DynamicOps<T> ops, T t) { return DataResult.success(value); }
        };
    }
    Codec<Float> FLOAT = number(Number::floatValue);
    Codec<Double> DOUBLE = number(Number::doubleValue);
    Codec<Integer> INT = number(Number::intValue);
    Codec<Long> LONG = number(Number::longValue);
    Codec<Boolean> BOOL = new Codec<>() {
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Boolean b) { return DataResult.success(ops.createBoolean(b)); }
        public <T> DataResult<Boolean> parse(DynamicOps<T> ops, T t) { return ops.getBooleanValue(t); }
    };
    Codec<String> STRING = new Codec<>() {
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, String s) { return DataResult.success(ops.createString(s)); }
        public <T> DataResult<String> parse(DynamicOps<T> ops, T t) { return ops.getStringValue(t); }
    };
}
