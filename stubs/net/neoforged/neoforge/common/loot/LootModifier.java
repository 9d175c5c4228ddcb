// Stand-in; it knows one condition, neoforge:loot_table_id.
package net.neoforged.neoforge.common.loot;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootModifier implements IGlobalLootModifier {
    private final LootItemCondition[] conditions;

    protected LootModifier(LootItemCondition[] conditionsIn) { conditions = conditionsIn; }

    protected static <T> RecordCodecBuilder<T, LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> instance) {
        return json -> json.getAsJsonArray("conditions").asList().stream().map(condition -> {
            // Reads every entry as a loot table check whatever its condition type, where
            // Minecraft's condition codec dispatches on the type.
            var table = net.minecraft.resources.ResourceLocation.parse(condition.getAsJsonObject().get("loot_table_id").getAsString());
            return (LootItemCondition) context -> table.equals(context.queriedLootTableId());
        }).toArray(LootItemCondition[]::new);
    }

    public ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> loot, LootContext context) {
        return java.util.Arrays.stream(conditions).allMatch(condition -> condition.test(context)) ? doApply(loot, context) : loot;
    }

    protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
}
