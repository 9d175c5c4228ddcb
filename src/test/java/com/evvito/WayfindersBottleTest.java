/*
 * JUnit tests that load the mod once on a fresh mod bus, then check its registrations, creative
 * tab listing, cartographer trade, tooltip, the bottle's use in the Overworld and the End, and its
 * loot modifier. Each test compares one string built from the toString of the objects involved.
 * All tests share the bus and the registry contents that start() sets up.
 */
package com.evvito;

import static com.evvito.WayfindersBottleMod.*;
import static net.minecraft.server.Main.*;
import static net.minecraft.world.entity.npc.VillagerProfession.*;
import static net.minecraft.world.level.Level.*;
import static org.junit.jupiter.api.Assertions.*;

import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import org.junit.jupiter.api.*;

class WayfindersBottleTest {
    /**
     * TIME names the advancement that player() awards the explored biomes on in the Overworld
     * cases. KEPT is the start of use()'s result when the bottle is kept: a count-1 bottle in
     * hand, an empty inventory, no drops, then an opened message key that each case closes.
     */
    static final String TIME = "adventure/adventuring_time", KEPT = "1 evvito:evvito{} [][][message.evvito.";
    static net.neoforged.bus.api.IEventBus modBus;

    @BeforeAll
    static void start() {
        // Before load posts RegisterEvent the deferred bottle has no value, so get throws
        // NullPointerException.
        assertThrows(NullPointerException.class, EVVITO::get);
        modBus = load();
    }

    @Test
    void registersBottleSoundAndLootModifier() {
        // One string holds the item's registry name, a max stack size of 16, the sound and
        // serializer ids, and whether the registered serializer is the very CODEC instance.
        assertEquals("evvito:evvito 16 evvito:bottle_pop evvito:add_item true", EVVITO.get() + " " + EVVITO.get().getDefaultMaxStackSize()
                + " " + BOTTLE_POP.get().location() + " " + ADD_ITEM.getId() + " " + (ADD_ITEM.get() == AddItemModifier.CODEC));
    }

    @Test
    void listsBottleInToolsTabOnly() {
        var tools = new BuildCreativeModeTabContentsEvent(net.minecraft.world.item.CreativeModeTabs.TOOLS_AND_UTILITIES);
        // A null tab key stands for any tab other than tools and utilities, and its event must
        // gain no entries.
        var other = new BuildCreativeModeTabContentsEvent(null);
        modBus.post(tools);
        modBus.post(other);
        assertEquals("[evvito:evvito] []", tools.entries + " " + other.entries);
    }

    @Test
    void cartographerSellsBottleAtLevelFive() {
        // The cartographer's level-5 list gets the bottle trade: 12 emeralds plus a glass bottle,
        // 3 uses and 30 xp. For a farmer the preset empty level-5 list stays empty, which fastutil
        // prints as {5=>[]}.
        assertEquals("MerchantOffer[baseCostA=ItemCost[item=minecraft:emerald, count=12], costB=Optional[ItemCost[item=minecraft:glass_bottle,"
                + " count=1]], result=1 evvito:evvito{}, maxUses=3, xp=30, priceMultiplier=0.05] {5=>[]}",
                trades(CARTOGRAPHER).get(5).get(0).getOffer(null, null) + " " + trades(FARMER));
    }

    @Test
    void tooltipIsGreyItalic() {
        var tooltip = new java.util.ArrayList<net.minecraft.network.chat.Component>();
        // With null stack, context and flag, the tooltip line can depend on none of them.
        EVVITO.get().appendHoverText(null, null, tooltip, null);
        assertEquals("[item.evvito.tooltip Style[color=GRAY, italic=true]]", tooltip.toString());
    }

    @Test
    void useMapsAnUnexploredBiomeInReachOrKeepsTheBottle() {
        // The player stands at x=0 and an unexplored cherry_grove is placed at x=300: the bottle
        // count drops to 0, a filled map with a red X at x=300 goes to the inventory, two sounds
        // play and 50 particles are counted.
        var player = player(OVERWORLD, "cherry_grove", 300, TIME, "plains", "forest", "mushroom_fields");
        assertEquals("0 evvito:evvito{} [1 minecraft:filled_map{custom_name=message.evvito.map_name[biome.minecraft.cherry_grove], map_decorations="
                + "MapDecorations[decorations={target_biome=Entry[type=RED_X, x=300.0, z=0.0, rotation=0.0]}]}][][message.evvito.success] "
                + "[SoundEvent[location=minecraft:block.amethyst_block.hit], SoundEvent[location=evvito:bottle_pop]] 50",
                use(player) + " " + player.level().sounds + " " + player.level().particles);
        // The same biome moved to x=6401 counts as out of reach, so the bottle stays and the
        // too_far message is sent.
        assertEquals(KEPT + "too_far]", use(player(OVERWORLD, "cherry_grove", 6401, TIME, "plains", "forest", "mushroom_fields")));
        // Here the only placed biome, plains, is already explored, so the bottle stays and the
        // calm message is sent.
        assertEquals(KEPT + "calm]", use(player(OVERWORLD, "plains", 9, TIME, "plains", "forest", "cherry_grove", "mushroom_fields")));
    }

    @Test
    void theEndReadsTheModsOwnAdvancement() {
        // The End progress is recorded on evvito:explore_end. end_barrens is left out of the
        // awarded criteria, and the map must name it.
        assertTrue(use(player(END, "end_barrens", 9, "evvito:explore_end", "the_end", "end_highlands", "end_midlands", "small_end_islands"))
                .contains("map_name[biome.minecraft.end_barrens]"));
    }

    @Test
    void lootModifierAddsItsItemOnlyWhenItsConditionsHold() {
        // Gson's parser is lenient, so the single-quoted JSON is accepted. The one condition needs
        // the queried table to be minecraft:chests/simple_dungeon, because a bare path gets the
        // minecraft namespace.
        var modifier = ADD_ITEM.get().decode(com.google.gson.JsonParser.parseString("{'type': 'evvito:add_item', 'item': 'evvito:evvito',"
                + " 'conditions': [{'condition': 'neoforge:loot_table_id', 'loot_table_id': 'chests/simple_dungeon'}]}").getAsJsonObject());
        var loot = new it.unimi.dsi.fastutil.objects.ObjectArrayList<net.minecraft.world.item.ItemStack>();
        // Both tables run against one shared list: the desert pyramid fails the condition and adds
        // nothing, while the dungeon adds one stack.
        for (String table : new String[] {"chests/desert_pyramid", "chests/simple_dungeon"}) {
            modifier.apply(loot, new net.minecraft.world.level.storage.loot.LootContext(net.minecraft.resources.ResourceLocation.parse(table)));
        }
        assertEquals("[1 evvito:evvito{}]", loot.toString());
    }
}
