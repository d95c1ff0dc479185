// Stand-in for the game's Holder: a value and the tags it carries.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.tags.TagKey;

public class Holder<T> {
	private final T value;
	private final Set<TagKey<T>> tags;

	@SafeVarargs
	public Holder(T value, TagKey<T>... tags) { this.value = value; this.tags = Set.of(tags); }

	public T value() { return value; }
	public boolean is(TagKey<T> tag) { return tags.contains(tag); }
}
