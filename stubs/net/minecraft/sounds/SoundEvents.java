// Stand-in.
package net.minecraft.sounds;

import static net.minecraft.resources.ResourceLocation.parse;

public final class SoundEvents {
    public static final SoundEvent AMETHYST_BLOCK_HIT = new SoundEvent(parse("block.amethyst_block.hit")),
            AMETHYST_BLOCK_STEP = new SoundEvent(parse("block.amethyst_block.step"));
}
