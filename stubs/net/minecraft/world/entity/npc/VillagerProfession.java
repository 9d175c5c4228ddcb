// Stand-in.
package net.minecraft.world.entity.npc;

public enum VillagerProfession { CARTOGRAPHER, FARMER }
