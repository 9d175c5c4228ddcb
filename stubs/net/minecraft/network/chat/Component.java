// Stand-in.
package net.minecraft.network.chat;

public record Component(String key, java.util.List<Object> args, Style style) {
    public static Component translatable(String key, Object... args) { return new Component(key, java.util.List.of(args), Style.EMPTY); }
    /**
     * Returns a new component with the style replaced outright, where Minecraft's withStyle
     * changes the component itself and merges the given style into its own.
     */
    public Component withStyle(Style newStyle) { return new Component(key, args, newStyle); }

    @Override
    public String toString() { return key + (args.isEmpty() ? "" : args) + (style == Style.EMPTY ? "" : " " + style); }
}
