// Stand-in.
package net.minecraft.world.level.saveddata.maps;

public enum MapDecorationTypes { RED_X }
