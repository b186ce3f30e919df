// Stand-in for DataFixerUpper's RecordCodecBuilder: builds a MapCodec from three fields.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> codec;

    public RecordCodecBuilder(MapCodec<F> codec) {
        this.codec = codec;
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {
        public <F1, F2, F3> P3<O, F1, F2, F3> group(
                RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
            return new P3<>(f1, f2, f3);
        }
    }

    public record P3<O, F1, F2, F3>(
            RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
        public MapCodec<O> apply(Instance<O> instance, Function3<F1, F2, F3, O> constructor) {
            // Fields decode in order f1, f2, f3, and the first failure throws straight out.
            // DataFixerUpper's builder gathers failures into a DataResult and can also encode,
            // which this stub cannot.
            return object -> constructor.apply(
                    f1.codec.decode(object), f2.codec.decode(object), f3.codec.decode(object));
        }
    }
}
