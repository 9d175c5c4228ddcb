// Stand-in.
package net.minecraft.network.chat;

public record Style(net.minecraft.ChatFormatting color, boolean italic) {
    public static final Style EMPTY = new Style(null, false);

    public Style withColor(net.minecraft.ChatFormatting newColor) { return new Style(newColor, italic); }
    public Style withItalic(boolean newItalic) { return new Style(color, newItalic); }
}
