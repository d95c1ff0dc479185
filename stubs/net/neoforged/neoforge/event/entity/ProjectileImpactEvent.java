// Stand-in for NeoForge's ProjectileImpactEvent.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.HitResult;
import net.neoforged.bus.api.ICancellableEvent;

public class ProjectileImpactEvent extends EntityEvent implements ICancellableEvent {
	private final HitResult result;

	public ProjectileImpactEvent(Projectile projectile, HitResult result) { super(projectile); this.result = result; }

	public Projectile getProjectile() { return (Projectile) getEntity(); }
	public HitResult getRayTraceResult() { return result; }
}
