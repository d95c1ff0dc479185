/*
 * Gives a piglin holding a crossbow a rapid ranged attack. While it has a living target, each tick
 * turns it toward the target, and once the cooldown has run out it spawns an arrow aimed at the
 * target, provided the target is in sight and within 20 blocks.
 */
package net.mcreator.devoulverofgods;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

public class PiglinRapidFireAI extends Goal {
	private final Piglin piglin;
	/**
	 * Set to 10 after each arrow and counted down one per tick before firing again, so shots come
	 * at most every 11 ticks.
	 */
	private int shootCooldown = 0;

	public PiglinRapidFireAI(Piglin piglin) {
		this.piglin = piglin;
	}

	@Override
	public boolean canUse() {
		return this.piglin.getTarget() != null && this.piglin.getTarget().isAlive() && this.piglin.getMainHandItem().is(Items.CROSSBOW);
	}

	@Override
	public void tick() {
		LivingEntity target = this.piglin.getTarget();
		if (target == null)
			return;

		this.piglin.getLookControl().setLookAt(target, 30.0F, 30.0F);

		if (this.shootCooldown > 0) {
			this.shootCooldown--;
			return;
		}

		// 400 is 20 squared, so arrows fire only within 20 blocks. The cooldown stays at zero when
		// this check fails, so it is retried every tick.
		if (this.piglin.hasLineOfSight(target) && this.piglin.distanceToSqr(target) < 400) {
			Arrow arrow = EntityType.ARROW.create(this.piglin.level());
			if (arrow != null) {
				arrow.setOwner(this.piglin);
				arrow.setPos(this.piglin.getX(), this.piglin.getEyeY() - 0.1, this.piglin.getZ());

				// Aims at a third of the target's height above its feet, measured from the arrow's
				// spawn point just below the piglin's eyes. Normalizing and then scaling by 1.6
				// gives the same speed at any distance.
				Vec3 aim = target.position().add(0, target.getBbHeight() * 0.33, 0).subtract(arrow.position()).normalize();

				arrow.setDeltaMovement(aim.scale(1.6));
				this.piglin.level().addFreshEntity(arrow);
				this.piglin.playSound(SoundEvents.CROSSBOW_SHOOT, 1.0F, 1.0F);

				this.shootCooldown = 10;
			}
		}
	}
}
