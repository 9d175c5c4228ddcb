/*
 * Registers the bottle item, its pop sound and a loot-modifier codec in deferred registers, then
 * attaches those registers to the mod event bus in the constructor. The mod bus also carries the
 * creative-tab listener. The game bus carries a listener that adds to the cartographer's level-5
 * trade list an offer of 12 emeralds plus a glass bottle for one bottle item, with 3 uses, 30
 * experience and a 0.05 price multiplier. The static holders EVVITO and BOTTLE_POP resolve only
 * after registration has run.
 */
package com.evvito;

import com.mojang.serialization.MapCodec;

import java.util.Optional;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@Mod(WayfindersBottleMod.MODID)
public class WayfindersBottleMod {

    /**
     * The same namespace is shared by every register here, the sound location and the End
     * advancement id looked up by the item.
     */
    public static final String MODID = "evvito";
    /**
     * Holds EVVITO, whose properties cap a stack at 16 bottles.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister
            .create(Registries.SOUND_EVENT, MODID);

    // 全局战利品修改器编解码器的注册表
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIERS = DeferredRegister
            .create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, MODID);

    // 将物品掉落修改器注册为DeferredHolder
    public static final DeferredHolder<MapCodec<? extends IGlobalLootModifier>, MapCodec<AddItemModifier>> ADD_ITEM = LOOT_MODIFIERS
            .register("add_item", () -> AddItemModifier.CODEC);

    // 游戏内的物品和声音
    public static final DeferredItem<Item> EVVITO = ITEMS.registerItem("evvito",
            properties -> new WayfindersBottleItem(properties.stacksTo(16)));
    /**
     * The ID evvito:bottle_pop must match the sound definition shipped in the mod's
     * assets.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BOTTLE_POP = SOUND_EVENTS
            .register("bottle_pop",
                    () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(MODID, "bottle_pop")));

    public WayfindersBottleMod(IEventBus modEventBus) {
        // Registers have to be attached in the constructor so their entries are created during the
        // registry phase. Otherwise EVVITO.get() and BOTTLE_POP.get() would have nothing to
        // return.
        ITEMS.register(modEventBus);
        SOUND_EVENTS.register(modEventBus);
        // Tab contents come from the mod bus. Villager trades are added further down on
        // NeoForge.EVENT_BUS instead.
        modEventBus.addListener(this::addCreative);
        // Registering the codec lets loot modifier JSON refer to evvito:add_item.
        LOOT_MODIFIERS.register(modEventBus);
        // 监听村民交易事件
        NeoForge.EVENT_BUS.addListener(this::addVillagerTrades);
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // The item is added only to the tools and utilities tab. Every other tab is left
        // unchanged.
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            event.accept(EVVITO);
        }
    }

    // 添加寻路之瓶交易
    private void addVillagerTrades(VillagerTradesEvent event) {
        // 检查村民是否是制图师
        if (event.getType() == VillagerProfession.CARTOGRAPHER) {
            // 从事件中获取可修改的交易列表
            var trades = event.getTrades();
            // 添加到制图师的大师级交易列表中
            trades.get(5).add((trader, r) -> new MerchantOffer(
                    new ItemCost(Items.EMERALD, 12),
                    Optional.of(new ItemCost(Items.GLASS_BOTTLE, 1)),
                    new ItemStack(WayfindersBottleMod.EVVITO.get()),
                    3, // 最大使用次数
                    30, // 经验值
                    0.05f) // 价格乘数
            );
        }
    }

}
