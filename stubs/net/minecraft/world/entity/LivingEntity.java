// Stand-in with one hand, standing at (0, 64, 0); tick() drives its use.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity {
    private final Level level;
    private final BlockPos pos = new BlockPos(0, 64, 0);
    private ItemStack mainHand;
    private int useItemRemaining;

    public LivingEntity(Level level) { this.level = level; }

    public Level level() { return level; }
    public BlockPos blockPosition() { return pos; }
    public double getX() { return pos.getX() + 0.5; }
    public double getY() { return pos.getY(); }
    public double getZ() { return pos.getZ() + 0.5; }
    public ItemStack getItemInHand(InteractionHand hand) { return mainHand; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { mainHand = stack; }
    /**
     * Unlike Minecraft, this skips the checks for an empty hand and for an item already in use.
     */
    public void startUsingItem(InteractionHand hand) { useItemRemaining = mainHand.getItem().getUseDuration(mainHand, this); }
    public boolean isUsingItem() { return useItemRemaining > 0; }

    public void tick() {
        if (isUsingItem()) {
            mainHand.getItem().onUseTick(level, this, mainHand, useItemRemaining);
            if (--useItemRemaining == 0) {
                mainHand = mainHand.getItem().finishUsingItem(mainHand, level, this);
            }
        }
    }
}
