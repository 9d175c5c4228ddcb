// Stand-in; the map's data is not kept.
package net.minecraft.world.item;

public final class MapItem {
    public static ItemStack create(Object... levelPlaceAndScale) { return new ItemStack(Items.FILLED_MAP); }
}
