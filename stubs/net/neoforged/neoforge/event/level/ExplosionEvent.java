// Stand-in for NeoForge's ExplosionEvent.
package net.neoforged.neoforge.event.level;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.neoforged.bus.api.Event;

public abstract class ExplosionEvent extends Event {
	private final Explosion explosion;

	protected ExplosionEvent(Explosion explosion) { this.explosion = explosion; }

	public Explosion getExplosion() { return explosion; }

	public static class Detonate extends ExplosionEvent {
		private final List<Entity> affected;

		public Detonate(Explosion explosion, List<Entity> affected) { super(explosion); this.affected = affected; }

		public List<Entity> getAffectedEntities() { return affected; }
	}
}
