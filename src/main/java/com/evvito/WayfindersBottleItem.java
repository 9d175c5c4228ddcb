/*
 * Turns a usable item into a biome finder: after 60 ticks of use it treats each remaining
 * criterion of a per-dimension exploration advancement as a biome id, picks one with weights, and
 * gives the player a map marked at the nearest instance. use starts the timed use, onUseTick shows
 * client particles, and finishUsingItem does the search and reward only on the server.
 * getRandomMissingBiome reads the criteria through getMissingBiomesFromAdvancement and weights
 * them with getBiomeWeight. The bottle is consumed only when a map is actually produced.
 */
package com.evvito;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.component.MapDecorations;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.saveddata.maps.MapDecorationTypes;

public class WayfindersBottleItem extends Item {

    public WayfindersBottleItem(Properties properties) {
        super(properties);
    }

    @Override
    public int getUseDuration(ItemStack stack, net.minecraft.world.entity.LivingEntity entity) {
        // The item has to be held in use for 60 ticks, which is three seconds at the normal 20
        // ticks per second, before finishUsingItem runs.
        return 60;
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.getItemInHand(hand);
        level.playSound(null, player.blockPosition(), SoundEvents.AMETHYST_BLOCK_HIT, SoundSource.PLAYERS, 0.5F, 1.5F);
        // This only starts the timed use. The stack comes back unchanged here, and any consumption
        // happens later in finishUsingItem.
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(itemStack);
    }

    @Override
    public void onUseTick(Level level, net.minecraft.world.entity.LivingEntity entity, ItemStack stack, int count) {
        if (level.isClientSide()) {
            // Runs only on the client, adding one enchant particle per tick at a random point up
            // to 0.75 blocks away on each horizontal axis and up to 2 blocks above the feet.
            level.addParticle(ParticleTypes.ENCHANT, entity.getX() + (level.random.nextDouble() - 0.5) * 1.5,
                    entity.getY() + level.random.nextDouble() * 2, entity.getZ() + (level.random.nextDouble() - 0.5) * 1.5, 0, 0,
                    0);
        }
        super.onUseTick(level, entity, stack, count);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, net.minecraft.world.entity.LivingEntity entity) {
        // The search and reward run only on the server for a ServerPlayer. In every other case the
        // stack is returned untouched.
        if (!level.isClientSide() && entity instanceof ServerPlayer serverPlayer) {
            ServerLevel serverLevel = (ServerLevel) level;
            ResourceKey<Level> currentDimension = serverLevel.dimension();
            ResourceKey<Biome> missingBiome = getRandomMissingBiome(serverPlayer, currentDimension);
            // A null result covers two cases: a dimension with no mapped advancement, or no
            // criteria left to earn. Either way the bottle is kept.
            if (missingBiome == null) {
                // 所有生物群系都已探索，或者当前维度不受支持
                serverPlayer.sendSystemMessage(Component.translatable("message.evvito.calm"));
                level.playSound(null, serverPlayer.blockPosition(), SoundEvents.AMETHYST_BLOCK_STEP, SoundSource.PLAYERS,
                        1.0F, 1.0F);
                return stack;
            }
            // 寻找生物群系位置
            Pair<BlockPos, Holder<Biome>> biomeResult = serverLevel.findClosestBiome3d(
                    biomeHolder -> biomeHolder.is(missingBiome), serverPlayer.blockPosition(), 6400, 8, 64);
            // The search above samples biomes within a 6400-block radius, every 8 blocks
            // horizontally and every 64 vertically. A null result sends the else branch, which
            // keeps the bottle.
            if (biomeResult != null) {
                BlockPos biomePos = biomeResult.getFirst();
                serverLevel.sendParticles(ParticleTypes.ENCHANT, serverPlayer.getX(), serverPlayer.getY() + 1.0,
                        serverPlayer.getZ(), 50, 0.5, 0.5, 0.5, 0.2);
                level.playSound(null, serverPlayer.blockPosition(), WayfindersBottleMod.BOTTLE_POP.get(), SoundSource.PLAYERS,
                        1.0F, 1.0F);
                // 创建并定制地图物品
                ItemStack mapStack = MapItem.create(serverLevel, biomePos.getX(), biomePos.getZ(), (byte) 2, true, true);

                // 自定义地图名称
                String biomeTranslationKey = "biome." + missingBiome.location().getNamespace() + "."
                        + missingBiome.location().getPath();
                // The name key is built from the chosen biome key. For example,
                // minecraft:cherry_grove becomes biome.minecraft.cherry_grove, and that is passed
                // as the argument to the map_name text.
                mapStack.set(DataComponents.CUSTOM_NAME,
                        Component.translatable("message.evvito.map_name",
                                Component.translatable(biomeTranslationKey)));

                // 添加自定义红色X标记
                MapDecorations currentDecorations = mapStack.getOrDefault(DataComponents.MAP_DECORATIONS,
                        MapDecorations.EMPTY);
                // getOrDefault keeps any decorations the new map already has. The red X is stored
                // under the id target_biome at the biome's world x and z, with rotation 0.
                mapStack.set(DataComponents.MAP_DECORATIONS,
                        currentDecorations.withDecoration("target_biome", new MapDecorations.Entry(
                                MapDecorationTypes.RED_X, biomePos.getX(), biomePos.getZ(), 0.0F)));

                // 将地图给予玩家并消耗瓶子
                if (!serverPlayer.getInventory().add(mapStack)) {
                    // When the inventory is full, the map is dropped at the player rather than
                    // lost.
                    serverPlayer.drop(mapStack, false);
                }
                serverPlayer.sendSystemMessage(Component.translatable("message.evvito.success"));
                // Players with instant build (creative) keep the bottle. Everyone else loses one,
                // and only on this success path.
                if (!serverPlayer.getAbilities().instabuild) {
                    stack.shrink(1);
                }
            } else {
                // The bottle is not shrunk when no matching biome lies within range.
                serverPlayer.sendSystemMessage(Component.translatable("message.evvito.too_far"));
                level.playSound(null, serverPlayer.blockPosition(), SoundEvents.AMETHYST_BLOCK_STEP, SoundSource.PLAYERS,
                        1.0F, 0.5F);
            }
        }
        return stack;
    }

    /**
     * 随机获取一个未被探索的生物群系，并根据维度和概率进行加权。
     *
     * @param player    玩家
     * @param dimension 当前维度的ResourceKey
     * @return 随机选中的生物群系的ResourceKey，如果未找到或已全部探索则为null
     */
    private ResourceKey<Biome> getRandomMissingBiome(ServerPlayer player, ResourceKey<Level> dimension) {
        List<String> candidateBiomes;

        // The End uses this mod's own advancement under its MODID namespace. The Overworld and
        // Nether use vanilla ones.
        if (dimension == Level.OVERWORLD) {
            candidateBiomes = getMissingBiomesFromAdvancement(player,
                    "minecraft:adventure/adventuring_time");
        } else if (dimension == Level.NETHER) {
            candidateBiomes = getMissingBiomesFromAdvancement(player,
                    "minecraft:nether/explore_nether");
        } else if (dimension == Level.END) {
            candidateBiomes = getMissingBiomesFromAdvancement(player,
                    WayfindersBottleMod.MODID + ":explore_end");
        } else {
            // Any other dimension yields null, so the player sees the calm message.
            return null;
        }

        // Every weight is at least 5, so a non-empty list always gives a positive totalWeight,
        // which nextInt requires.
        if (candidateBiomes == null || candidateBiomes.isEmpty()) {
            return null;
        }

        // 加权随机选择算法
        int totalWeight = 0;
        for (String biome : candidateBiomes) {
            totalWeight += getBiomeWeight(biome);
        }

        Random random = new Random();
        int winningTicket = random.nextInt(totalWeight);
        String chosenBiomeString = candidateBiomes.get(0);

        // Subtracting weights in list order picks each entry in proportion to its weight. For
        // example, with [minecraft:mushroom_fields, minecraft:plains] the total is 105. Ticket 3
        // gives 3-5=-2 and picks mushroom_fields, while ticket 40 gives 35 and then -65, picking
        // plains.
        for (String biome : candidateBiomes) {
            winningTicket -= getBiomeWeight(biome);
            if (winningTicket < 0) {
                chosenBiomeString = biome;
                break;
            }
        }

        // The chosen criterion name is read as a biome id. For example, "minecraft:plains" becomes
        // a key in the biome registry.
        ResourceLocation biomeLocation = ResourceLocation.parse(chosenBiomeString);
        return ResourceKey.create(Registries.BIOME, biomeLocation);
    }

    /**
     * 从指定的进度中获取未完成的标准，代表玩家尚未探索到的生物群系。
     *
     * @param player       玩家
     * @param advancementPath 进度的路径 (例如 "minecraft:adventure/adventuring_time")
     * @return 未完成标准的ID列表
     */
    private List<String> getMissingBiomesFromAdvancement(ServerPlayer player, String advancementPath) {
        ResourceLocation advancementId = ResourceLocation.parse(advancementPath);
        // If the server has no advancement loaded under this id, an empty list is returned, and
        // the caller turns that into null.
        AdvancementHolder advancement = player.getServer().getAdvancements().get(advancementId);
        if (advancement == null) {
            return new ArrayList<>(); // 返回空列表而不是null，以防NPE
        }

        // Remaining criteria are those the player has not yet been granted. They are copied into a
        // list so both weight loops walk the same order.
        AdvancementProgress progress = player.getAdvancements().getOrStartProgress(advancement);
        List<String> missing = new ArrayList<>();
        for (String criterion : progress.getRemainingCriteria()) {
            missing.add(criterion);
        }
        return missing;
    }

    /**
     * 为不同属性的生物群系设定不同的权重。
     *
     * @param biomeId 生物群系ID，如 "minecraft:plains"
     * @return 权重值
     */
    private int getBiomeWeight(String biomeId) {
        // 稀有生物群系，如蘑菇岛、深暗之域、冰刺之地，权重最低
        return switch (biomeId) {
            // Weights are relative, so a 100 biome is twenty times as likely to be chosen as a 5
            // biome that is also still missing.
            case "minecraft:mushroom_fields", "minecraft:deep_dark", "minecraft:ice_spikes" -> 5;
            case "minecraft:sunflower_plains", "minecraft:jagged_peaks", "minecraft:frozen_peaks",
                    "minecraft:stony_peaks", "minecraft:snowy_slopes", "minecraft:grove",
                    "minecraft:meadow", "minecraft:badlands", "minecraft:dark_forest",
                    "minecraft:jungle", "minecraft:bamboo_jungle", "minecraft:sparse_jungle",
                    "minecraft:end_barrens", "minecraft:warped_forest", "minecraft:soul_sand_valley" ->
                // 中等稀有生物群系
                    50;
            case "minecraft:warm_ocean", "minecraft:cherry_grove", "minecraft:mangrove_swamp",
                    "minecraft:old_growth_birch_forest", "minecraft:old_growth_spruce_taiga",
                    "minecraft:old_growth_pine_taiga", "minecraft:wooded_badlands",
                    "minecraft:eroded_badlands", "minecraft:basalt_deltas", "minecraft:end_highlands" ->
                // 稍微稀有的生物群系
                    20;
            default ->
                // 默认权重
                    100;
        };
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents,
            TooltipFlag tooltipFlag) {
        // A gray italic hint line is added before whatever lines the superclass appends.
        tooltipComponents
                .add(Component.translatable("item.evvito.tooltip")
                        .withStyle(net.minecraft.network.chat.Style.EMPTY
                                .withColor(net.minecraft.ChatFormatting.GRAY)
                                .withItalic(true))
                );
        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
    }

}
