// Stand-in.
package net.minecraft.core.component;

public final class DataComponents {
    /**
     * Plain strings here; Minecraft's components are typed DataComponentType values.
     */
    public static final String CUSTOM_NAME = "custom_name", MAP_DECORATIONS = "map_decorations";
}
