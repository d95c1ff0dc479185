// Stand-in for the game's Projectile: it does not fly; hit() is where it lands.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;

public class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

	public Entity getOwner() { return owner; }
	public void setOwner(Entity owner) { this.owner = owner; }

	public void hit(HitResult result) {
		// This stub removes the projectile on every hit that is not canceled; in the game, each
		// kind decides, and arrows stick in blocks.
		if (!NeoForge.EVENT_BUS.post(new ProjectileImpactEvent(this, result)).isCanceled()) discard();
	}
}
