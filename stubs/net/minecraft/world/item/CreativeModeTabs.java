// Stand-in.
package net.minecraft.world.item;

public final class CreativeModeTabs {
    public static final net.minecraft.resources.ResourceKey<?> TOOLS_AND_UTILITIES = net.minecraft.core.registries.Registries.key("tools_and_utilities");
}
