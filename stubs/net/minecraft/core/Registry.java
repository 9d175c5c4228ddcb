// Stand-in, and its own name codec.
package net.minecraft.core;

public class Registry<T> extends java.util.HashMap<net.minecraft.resources.ResourceLocation, T> {
    public Registry<T> byNameCodec() { return this; }

    public com.mojang.serialization.MapCodec<T> fieldOf(String name) {
        // A name that is not registered gives null here, where Minecraft's registry codec reports
        // a decoding error.
        return json -> get(net.minecraft.resources.ResourceLocation.parse(json.get(name).getAsString()));
    }
}
