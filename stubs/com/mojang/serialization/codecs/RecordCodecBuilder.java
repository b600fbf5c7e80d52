// Working replacement for DataFixerUpper's com.mojang.serialization.codecs.RecordCodecBuilder (record codecs built from named fields).
package com.mojang.serialization.codecs;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
public final class RecordCodecBuilder<O, F> {
    final MapCodec<F> field; final Function<O, F> getter;
    public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) { this.field = field; this.getter = getter; }
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }
    public static final class Instance<O> {
        /**
         * Only groups of one or two fields exist in this stub; DataFixerUpper's Instance.group
         * takes up to sixteen fields.
         */
        public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> a) { return new P1<>(a); }
        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> a, RecordCodecBuilder<O, F2> b) { return new P2<>(a, b); }
    }
    public record P1<O, F1>(RecordCodecBuilder<O, F1> a) {
        @SuppressWarnings("unchecked") public Codec<O> apply(Instance<O> i, Function<F1, O> f) { return of(List.of(a), v -> f.apply((F1) v.get(0))); }
    }
    public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> a, RecordCodecBuilder<O, F2> b) {
        @SuppressWarnings("unchecked") public Codec<O> apply(Instance<O> i, BiFunction<F1, F2, O> f) { return of(List.of(a, b), v -> f.apply((F1) v.get(0), (F2) v.get(1))); }
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <O> Codec<O> of(List<RecordCodecBuilder<O, ?>> fields, Function<List<Object>, O> ctor) {
        return new Codec<>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, O input) {
                DataResult<T> map = DataResult.success(ops.emptyMap());
                for (RecordCodecBuilder f : fields) {
                    DataResult<T> value = f.field.codec.encodeStart(ops, f.getter.apply(input));
                    map = map.flatMap(m -> value.flatMap(v -> ops.mergeToMap(m, f.field.name, v)));
                }
                return map;
            }
            public <T> DataResult<O> parse(DynamicOps<T> ops, T input) {
                List<Object> values = new ArrayList<>();
                for (RecordCodecBuilder<O, ?> f : fields) {
                    DataResult<?> r = ops.get(input, f.field.name).flatMap(t -> (DataResult) f.field.codec.parse(ops, t));
                    if (r.error().isPresent()) return DataResult.error(() -> r.error().get());
                    values.add(r.result().orElse(null));
                }
                return DataResult.success(ctor.apply(values));
            }
        };
    }
}
