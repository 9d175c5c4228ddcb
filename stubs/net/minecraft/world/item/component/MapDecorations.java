// Stand-in.
package net.minecraft.world.item.component;

public record MapDecorations(java.util.Map<String, Entry> decorations) {
    public static final MapDecorations EMPTY = new MapDecorations(java.util.Map.of());

    public MapDecorations withDecoration(String id, Entry entry) {
        var copy = new java.util.HashMap<>(decorations);
        copy.put(id, entry);
        return new MapDecorations(copy);
    }

    public record Entry(net.minecraft.world.level.saveddata.maps.MapDecorationTypes type, double x, double z, float rotation) {
    }
}
