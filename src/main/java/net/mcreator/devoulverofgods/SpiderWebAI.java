/*
 * Gives a spider a ranged web shot. While its target is alive, in sight and within 16 blocks (256
 * is 16 squared), it launches a tagged snowball from eye height toward the target's mid-height,
 * plays a spit sound, and waits 100 ticks before the next shot.
 */
package net.mcreator.devoulverofgods;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.phys.Vec3;

public class SpiderWebAI extends Goal {
	private final Spider spider;
	/**
	 * Reset to 100 only when a shot is fired. Out of range or out of sight, the checks repeat
	 * every tick.
	 */
	private int cooldown = 0;

	public SpiderWebAI(Spider spider) {
		this.spider = spider;
	}

	@Override
	public boolean canUse() {
		return this.spider.getTarget() != null && this.spider.getTarget().isAlive();
	}

	@Override
	public void tick() {
		if (this.cooldown > 0) {
			this.cooldown--;
			return;
		}

		LivingEntity target = this.spider.getTarget();
		if (target != null && this.spider.distanceToSqr(target) < 256 && this.spider.hasLineOfSight(target)) {

			Snowball webProjectile = new Snowball(this.spider.level(), this.spider);
			// The tag is what sets this snowball apart from an ordinary thrown one.
			webProjectile.getTags().add("web_projectile");
			webProjectile.setPos(this.spider.getX(), this.spider.getEyeY(), this.spider.getZ());

			Vec3 aim = target.position().add(0, target.getBbHeight() * 0.5, 0).subtract(webProjectile.position());
			// Normalizing and then scaling by 1.5 gives a fixed launch speed at any distance.
			webProjectile.setDeltaMovement(aim.normalize().scale(1.5));

			this.spider.level().addFreshEntity(webProjectile);
			this.spider.playSound(SoundEvents.LLAMA_SPIT, 1.0F, 1.0F);

			this.cooldown = 100;
		}
	}
}
