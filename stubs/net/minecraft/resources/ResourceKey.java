// Stand-in, interned.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceKey<?> registry, ResourceLocation location) {
    private static final java.util.Map<ResourceKey<?>, ResourceKey<?>> KEYS = new java.util.HashMap<>();

    public static <T> ResourceKey<T> create(ResourceKey<?> registry, ResourceLocation location) {
        return (ResourceKey<T>) KEYS.computeIfAbsent(new ResourceKey<>(registry, location), key -> key);
    }
}
