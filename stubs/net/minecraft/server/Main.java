// Stand-in for the game's start, for the example and the tests.
package net.minecraft.server;

import static com.evvito.WayfindersBottleMod.*;
import static net.minecraft.resources.ResourceLocation.parse;
import static net.minecraft.world.InteractionHand.MAIN_HAND;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

public final class Main {
    /**
     * Runs a scripted demo; Minecraft's Main starts a dedicated server instead.
     */
    public static void main(String[] args) {
        var tab = new net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent(net.minecraft.world.item.CreativeModeTabs.TOOLS_AND_UTILITIES);
        load().post(tab);
        System.out.println(List.of(EVVITO.getId(), BOTTLE_POP.getId(), ADD_ITEM.getId(), tab.entries));
        System.out.println(trades(VillagerProfession.CARTOGRAPHER).get(5).get(0).getOffer(null, null));
        for (String[] explored : new String[][] {{"plains", "forest"}, {"plains", "forest", "cherry_grove", "mushroom_fields"}}) {
            var player = player(Level.OVERWORLD, "cherry_grove", 300, "adventure/adventuring_time", explored);
            ((ServerLevel) player.level()).biomes.put(new BlockPos(-500, 64, 0), ResourceKey.create(Registries.BIOME, parse("mushroom_fields")));
            System.out.println(use(player));
        }
    }

    public static net.neoforged.bus.api.IEventBus load() {
        var modBus = net.neoforged.bus.api.BusBuilder.builder().build();
        new com.evvito.WayfindersBottleMod(modBus);
        modBus.post(new net.neoforged.neoforge.registries.RegisterEvent());
        return modBus;
    }

    public static Map<Integer, List<VillagerTradesEvent.ItemListing>> trades(VillagerProfession profession) {
        var trades = new it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap<List<VillagerTradesEvent.ItemListing>>(Map.of(5, new ArrayList<>()));
        net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
        return trades;
    }

    // A survival player with a bottle; the biome is at (x, 64, 0).
    public static ServerPlayer player(ResourceKey<Level> dimension, String biome, int x, String advancement, String... explored) {
        var level = new ServerLevel(dimension);
        level.biomes.put(new BlockPos(x, 64, 0), ResourceKey.create(Registries.BIOME, parse(biome)));
        var player = new ServerPlayer(level);
        player.setItemInHand(MAIN_HAND, new net.minecraft.world.item.ItemStack(EVVITO.get()));
        var holder = player.get(parse(advancement));
        for (String found : explored) {
            player.award(holder, "minecraft:" + found);
        }
        return player;
    }

    // A right-click and its ticks.
    public static String use(ServerPlayer player) {
        EVVITO.get().use(player.level(), player, MAIN_HAND);
        while (player.isUsingItem()) {
            player.tick();
        }
        return player.getItemInHand(MAIN_HAND) + " " + player.getInventory() + player.dropped + player.messages;
    }
}
