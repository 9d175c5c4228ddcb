// Stand-in, for two fields.
package com.mojang.serialization.codecs;

public interface RecordCodecBuilder<O, F> extends com.mojang.serialization.MapCodec<F> {
    static <O> RecordCodecBuilder<O, O> mapCodec(java.util.function.Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        return builder.apply(new Instance<>());
    }

    default <G> And<O, F, G> and(RecordCodecBuilder<O, G> second) { return new And<>(this, second); }

    record And<O, F, G>(RecordCodecBuilder<O, F> first, RecordCodecBuilder<O, G> second) {
        /**
         * Ignores the instance, which Mojang's builder uses to combine fields.
         */
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, java.util.function.BiFunction<F, G, R> function) {
            return json -> function.apply(first.decode(json), second.decode(json));
        }
    }

    final class Instance<O> {
    }
}
