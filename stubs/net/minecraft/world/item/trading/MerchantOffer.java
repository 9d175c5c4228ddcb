// Stand-in.
package net.minecraft.world.item.trading;

public record MerchantOffer(ItemCost baseCostA, java.util.Optional<ItemCost> costB,
        net.minecraft.world.item.ItemStack result, int maxUses, int xp, float priceMultiplier) {
}
