// Stand-in for the game's Explosion: only who caused it.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Explosion {
	private final Entity source;

	public Explosion(Entity source) { this.source = source; }

	public Entity getDirectSourceEntity() { return source; }
	public LivingEntity getIndirectSourceEntity() { return source instanceof LivingEntity living ? living : null; }
}
