// Stand-in, with placed biomes.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public class ServerLevel extends net.minecraft.world.level.Level {
    public final Map<BlockPos, ResourceKey<Biome>> biomes = new HashMap<>();

    public ServerLevel(ResourceKey<net.minecraft.world.level.Level> dimension) { super(dimension); }

    public void sendParticles(Object particle, double x, double y, double z, int count, Object... spreadAndSpeed) { particles += count; }

    /**
     * Searches only the placed biomes by x-z distance and ignores both step sizes, where
     * Minecraft's search samples the world's biome source.
     */
    public com.mojang.datafixers.util.Pair<BlockPos, Holder<Biome>> findClosestBiome3d(java.util.function.Predicate<Holder<Biome>> test,
            BlockPos pos, int radius, int step, int yStep) {
        return biomes.entrySet().stream().map(e -> new com.mojang.datafixers.util.Pair<>(e.getKey(), new Holder<>(e.getValue())))
                .filter(p -> test.test(p.getSecond()) && distance(p.getFirst(), pos) <= radius)
                .min(Comparator.comparingDouble(p -> distance(p.getFirst(), pos))).orElse(null);
    }

    private static double distance(BlockPos a, BlockPos b) { return Math.hypot(a.getX() - b.getX(), a.getZ() - b.getZ()); }
}
