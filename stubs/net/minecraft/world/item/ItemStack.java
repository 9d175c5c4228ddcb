// Stand-in.
package net.minecraft.world.item;

public final class ItemStack {
    private final Item item;
    private final java.util.Map<String, Object> components = new java.util.TreeMap<>();
    private int count = 1;

    public ItemStack(Item item) { this.item = item; }
    public Item getItem() { return item; }
    public void shrink(int amount) { count -= amount; }
    public void set(String component, Object value) { components.put(component, value); }

    public <T> T getOrDefault(String component, T defaultValue) { return (T) components.getOrDefault(component, defaultValue); }

    @Override
    public String toString() { return count + " " + item + components; }
}
