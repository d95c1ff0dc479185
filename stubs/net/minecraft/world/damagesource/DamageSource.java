// Stand-in for the game's DamageSource: who caused it and its damage-type tags.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Entity entity;
	private final Set<TagKey<String>> tags;

	@SafeVarargs
	public DamageSource(Entity entity, TagKey<String>... tags) { this.entity = entity; this.tags = Set.of(tags); }

	public Entity getEntity() { return entity; }
	public boolean is(TagKey<String> tag) { return tags.contains(tag); }
}
