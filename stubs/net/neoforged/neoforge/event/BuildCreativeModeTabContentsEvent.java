// Stand-in.
package net.neoforged.neoforge.event;

public class BuildCreativeModeTabContentsEvent extends net.neoforged.bus.api.Event {
    public final java.util.List<Object> entries = new java.util.ArrayList<>();
    private final Object tabKey;

    public BuildCreativeModeTabContentsEvent(Object tabKey) { this.tabKey = tabKey; }
    public Object getTabKey() { return tabKey; }
    public void accept(java.util.function.Supplier<?> item) { entries.add(item.get()); }
}
