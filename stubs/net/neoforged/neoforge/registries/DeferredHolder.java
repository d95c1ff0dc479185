// Stand-in for NeoForge's DeferredHolder: empty until its registry's registration has run.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final ResourceLocation id;
	private T value;

	protected DeferredHolder(ResourceLocation id) { this.id = id; }

	public ResourceLocation getId() { return id; }
	@Override
	public T get() { return Objects.requireNonNull(value, () -> "Registry object not present: " + id); }

	/**
	 * Filled only by bind; the real holder looks its value up in the registry.
	 */
	@SuppressWarnings("unchecked")
	void bind(Object value) { this.value = (T) value; }
}
