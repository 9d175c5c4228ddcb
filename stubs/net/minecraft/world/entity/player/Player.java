// Stand-in, and its own Abilities.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Player extends net.minecraft.world.entity.LivingEntity {
    public boolean instabuild;
    private final Inventory inventory = new Inventory();

    public Player(net.minecraft.world.level.Level level) { super(level); }
    public Inventory getInventory() { return inventory; }
    public Player getAbilities() { return this; }

    public static class Inventory extends java.util.ArrayList<ItemStack> {
        @Override
        public boolean add(ItemStack stack) { return size() < 36 && super.add(stack); }
    }
}
