/*
 * While the ghast has a living target, this goal keeps it facing the target. It fires a large
 * fireball whenever the cooldown has run out and the target is both in sight and in range.
 */
package net.mcreator.devoulverofgods;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.phys.Vec3;

public class GhastMachineGunAI extends Goal {
	private final Ghast ghast;
	private int shootCooldown = 0;

	public GhastMachineGunAI(Ghast ghast) {
		this.ghast = ghast;
	}

	@Override
	public boolean canUse() {
		return ghast.getTarget() != null && ghast.getTarget().isAlive();
	}

	@Override
	public void tick() {
		LivingEntity target = ghast.getTarget();
		if (target == null)
			return;

		ghast.getLookControl().setLookAt(target, 30.0F, 30.0F);

		// The cooldown counts calls to tick, not game ticks. It restarts at 20 only after a shot,
		// so while the target is hidden or too far the goal retries on every call.
		if (shootCooldown > 0) {
			shootCooldown--;
		} else {
			// Дальность стрельбы пулемета ограничена 64 блоками
			if (ghast.hasLineOfSight(target) && ghast.distanceToSqr(target) < 4096.0D) {
				double dX = target.getX() - ghast.getX();
				double dY = target.getY(0.5D) - ghast.getY(0.5D);
				double dZ = target.getZ() - ghast.getZ();
				Vec3 aim = new Vec3(dX, dY, dZ);

				// The aim vector is normalized, so only its direction reaches the fireball; the
				// final 1 is the explosion power.
				LargeFireball fireball = new LargeFireball(ghast.level(), ghast, aim.normalize(), 1);
				fireball.setPos(ghast.getX(), ghast.getY() + ghast.getBbHeight() / 2.0F, ghast.getZ());
				ghast.level().addFreshEntity(fireball);
				ghast.playSound(SoundEvents.GHAST_SHOOT, 2.0F, 1.0F);

				shootCooldown = 20;
			}
		}
	}
}
