// Stand-in.
package net.minecraft.advancements;

public record AdvancementProgress(java.util.List<String> getRemainingCriteria) {
}
