// Stand-in.
package net.neoforged.neoforge.registries;

public final class NeoForgeRegistries {
    public static final class Keys {
        public static final net.minecraft.resources.ResourceKey<?> GLOBAL_LOOT_MODIFIER_SERIALIZERS =
                net.minecraft.core.registries.Registries.key("neoforge:global_loot_modifier_serializers");
    }
}
