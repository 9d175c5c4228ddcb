// Stand-in: decoding only.
package com.mojang.serialization;

public interface MapCodec<A> {
    A decode(com.google.gson.JsonObject json);

    default <O> com.mojang.serialization.codecs.RecordCodecBuilder<O, A> forGetter(java.util.function.Function<O, A> getter) {
        // Ignores the getter, which Mojang's codecs use for encoding.
        return this::decode;
    }
}
