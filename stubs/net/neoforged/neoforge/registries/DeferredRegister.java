// Stand-in: RegisterEvent puts each entry into its registry.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;

public class DeferredRegister<T> {
    private final String namespace;
    private final Registry<T> registry;
    private final java.util.List<Runnable> entries = new java.util.ArrayList<>();

    DeferredRegister(String namespace, Registry<T> registry) { this.namespace = namespace; this.registry = registry; }
    /**
     * Ignores the registry key and builds a fresh private map, where NeoForge's create targets the
     * registry named by the key.
     */
    public static <T> DeferredRegister<T> create(Object registry, String namespace) { return new DeferredRegister<>(namespace, new Registry<>()); }
    public static Items createItems(String namespace) { return new Items(namespace); }
    public void register(net.neoforged.bus.api.IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach(Runnable::run)); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) {
        return add(new DeferredHolder<>(), name, factory);
    }

    <I extends T, H extends DeferredHolder<T, I>> H add(H holder, String name, Supplier<? extends I> factory) {
        holder.id = net.minecraft.resources.ResourceLocation.fromNamespaceAndPath(namespace, name);
        entries.add(() -> registry.put(holder.id, holder.value = factory.get()));
        return holder;
    }

    public static class Items extends DeferredRegister<Item> {
        Items(String namespace) { super(namespace, net.minecraft.core.registries.BuiltInRegistries.ITEM); }

        public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> factory) {
            return add(new DeferredItem<>(), name, () -> factory.apply(new Item.Properties()));
        }
    }
}
