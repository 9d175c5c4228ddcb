// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Item {
    private final int maxStackSize;

    public Item(Properties properties) { maxStackSize = properties.maxStackSize(); }
    public int getDefaultMaxStackSize() { return maxStackSize; }
    /**
     * Always 0 here, where Minecraft's Item gives food items their eating time.
     */
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }
    public UseAnim getUseAnimation(ItemStack stack) { return UseAnim.NONE; }
    public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) { }
    /**
     * Returns the stack unchanged, where Minecraft's Item eats food here.
     */
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) { return stack; }

    public InteractionResultHolder<ItemStack> use(Level level, net.minecraft.world.entity.player.Player player, InteractionHand hand) {
        return new InteractionResultHolder<>("pass", player.getItemInHand(hand));
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, java.util.List<net.minecraft.network.chat.Component> tooltip,
            TooltipFlag flag) {
    }

    @Override
    public String toString() {
        var items = net.minecraft.core.registries.BuiltInRegistries.ITEM;
        return items.keySet().stream().filter(id -> items.get(id) == this).findAny().orElseThrow().toString();
    }

    public interface TooltipContext {
    }

    public record Properties(int maxStackSize) {
        public Properties() { this(64); }
        public Properties stacksTo(int size) { return new Properties(size); }
    }
}
