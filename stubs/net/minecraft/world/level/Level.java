// Stand-in that records sounds and particles.
package net.minecraft.world.level;

import static net.minecraft.core.registries.Registries.key;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;

public class Level {
    public static final ResourceKey<Level> OVERWORLD = key("overworld"), NETHER = key("the_nether"), END = key("the_end");
    public final Random random = new Random();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public int particles;
    private final ResourceKey<Level> dimension;

    public Level(ResourceKey<Level> dimension) { this.dimension = dimension; }
    public ResourceKey<Level> dimension() { return dimension; }
    /**
     * Client side here means any Level that is not a ServerLevel, while Minecraft's Level keeps a
     * flag.
     */
    public boolean isClientSide() { return !(this instanceof net.minecraft.server.level.ServerLevel); }
    public void playSound(Object player, Object pos, SoundEvent sound, Object... sourceVolumePitch) { sounds.add(sound); }
    public void addParticle(Object... particleAndPlace) { particles++; }
}
