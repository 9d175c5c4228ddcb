// Stand-in.
package net.minecraft.world.item;

public class Items {
    public static final Item EMERALD = vanilla("emerald"), GLASS_BOTTLE = vanilla("glass_bottle"), FILLED_MAP = vanilla("filled_map");

    private static Item vanilla(String id) {
        var item = new Item(new Item.Properties());
        net.minecraft.core.registries.BuiltInRegistries.ITEM.put(net.minecraft.resources.ResourceLocation.parse(id), item);
        return item;
    }
}
