// Stand-in for NeoForge's RegisterEvent: posted on the mod bus once a registry.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Offers no register methods, which NeoForge's RegisterEvent provides for adding entries directly.
 */
public class RegisterEvent extends Event implements IModBusEvent {
	private final ResourceKey<? extends Registry<?>> key;
	private final Registry<?> registry;

	public <T> RegisterEvent(ResourceKey<Registry<T>> key, Registry<T> registry) { this.key = key; this.registry = registry; }

	public ResourceKey<? extends Registry<?>> getRegistryKey() { return key; }
	public Registry<?> getRegistry() { return registry; }
}
