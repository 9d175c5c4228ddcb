// Stand-in, and its own server, advancement manager and PlayerAdvancements.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.ResourceLocation;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final List<Object> messages = new ArrayList<>(), dropped = new ArrayList<>();
    private final Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();

    public ServerPlayer(ServerLevel level) { super(level); }
    public ServerPlayer getServer() { return this; }
    public ServerPlayer getAdvancements() { return this; }
    public void sendSystemMessage(Object message) { messages.add(message); }
    public void drop(Object stack, boolean throwRandomly) { dropped.add(stack); }

    public AdvancementHolder get(ResourceLocation id) {
        try (var in = getClass().getResourceAsStream("/data/" + id.getNamespace() + "/advancement/" + id.getPath() + ".json")) {
            // Keeps only the criterion names from the advancement's JSON, not the requirements or
            // rewards that Minecraft's loaded advancement carries.
            return in == null ? null : new AdvancementHolder(id, List.copyOf(com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(in))
                    .getAsJsonObject().getAsJsonObject("criteria").keySet()));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) {
        return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(new ArrayList<>(a.criteria())));
    }

    public void award(AdvancementHolder advancement, String criterion) { getOrStartProgress(advancement).getRemainingCriteria().remove(criterion); }
}
