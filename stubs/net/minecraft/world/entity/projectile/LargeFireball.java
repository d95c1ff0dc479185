// Stand-in for the game's LargeFireball: starts at its owner, heading along the given vector.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LargeFireball extends Projectile {
	public final int explosionPower;

	public LargeFireball(Level level, LivingEntity owner, Vec3 movement, int explosionPower) {
		super(EntityType.FIREBALL, level);
		setOwner(owner);
		setPos(owner.getX(), owner.getY(), owner.getZ());
		setDeltaMovement(movement);
		this.explosionPower = explosionPower;
	}
}
