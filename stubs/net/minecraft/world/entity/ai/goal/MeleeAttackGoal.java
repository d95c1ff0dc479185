// Stand-in for the game's MeleeAttackGoal: paths to the target and hits it within 2 blocks, once every 20 ticks.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MeleeAttackGoal extends Goal {
	private final Mob mob;
	public final double speedModifier;
	private int cooldown;

	/**
	 * followEvenIfNotSeen is ignored here, while the game's goal uses it to keep chasing a target
	 * it cannot see.
	 */
	public MeleeAttackGoal(Mob mob, double speedModifier, boolean followEvenIfNotSeen) { this.mob = mob; this.speedModifier = speedModifier; }

	@Override
	public boolean canUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }

	@Override
	public void tick() {
		LivingEntity target = mob.getTarget();
		mob.getNavigation().moveTo(target, speedModifier);
		cooldown = Math.max(cooldown - 1, 0);
		if (cooldown == 0 && mob.distanceToSqr(target) <= 4) {
			cooldown = 20;
			target.hurt(mob.damageSources().mobAttack(mob), (float) mob.getAttribute(Attributes.ATTACK_DAMAGE).getValue());
		}
	}
}
