// Stand-in.
package net.minecraft.core.registries;

public final class Registries {
    public static final net.minecraft.resources.ResourceKey<?> SOUND_EVENT = key("sound_event"), BIOME = key("worldgen/biome");

    public static <T> net.minecraft.resources.ResourceKey<T> key(String id) { return net.minecraft.resources.ResourceKey.create(null, net.minecraft.resources.ResourceLocation.parse(id)); }
}
