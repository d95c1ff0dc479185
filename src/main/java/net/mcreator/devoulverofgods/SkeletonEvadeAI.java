/*
 * Makes a skeleton back away from a target closer than 5 blocks (25 is 5 squared). It raises its
 * off-hand item for as long as the goal runs and lowers it in stop. Each tick it paths toward a
 * point 5 blocks directly away from the target on the horizontal plane at speed 1.3.
 */
package net.mcreator.devoulverofgods;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.phys.Vec3;

public class SkeletonEvadeAI extends Goal {
	private final Skeleton skeleton;

	public SkeletonEvadeAI(Skeleton skeleton) {
		this.skeleton = skeleton;
		// Claims MOVE so that other goals needing movement cannot steer the skeleton while it
		// retreats.
		this.setFlags(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean canUse() {
		LivingEntity target = this.skeleton.getTarget();
		return target != null && target.isAlive() && this.skeleton.distanceToSqr(target) < 25.0;
	}

	@Override
	public void start() {
		this.skeleton.startUsingItem(InteractionHand.OFF_HAND);
	}

	@Override
	public void stop() {
		this.skeleton.stopUsingItem();
	}

	@Override
	public void tick() {
		LivingEntity target = this.skeleton.getTarget();
		if (target != null) {
			Vec3 dir = this.skeleton.position().subtract(target.position()).normalize();
			// Only the horizontal part of the away direction is used. The destination keeps the
			// skeleton's current height, and it is recomputed every tick as the target moves.
			this.skeleton.getNavigation().moveTo(this.skeleton.getX() + dir.x * 5.0, this.skeleton.getY(), this.skeleton.getZ() + dir.z * 5.0, 1.3);
		}
	}
}
