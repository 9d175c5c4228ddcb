// Stand-in.
package net.minecraft.core;

public record Holder<T>(net.minecraft.resources.ResourceKey<T> key) {
    public boolean is(net.minecraft.resources.ResourceKey<T> other) { return key == other; }
}
