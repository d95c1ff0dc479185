// Stand-in for the game's LeapAtTargetGoal: a mob on the ground leaps at a target 2 to 4 blocks away.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LeapAtTargetGoal extends Goal {
	private final Mob mob;
	public final float yd;

	public LeapAtTargetGoal(Mob mob, float yd) { this.mob = mob; this.yd = yd; }

	@Override
	public boolean canUse() {
		if (mob.getTarget() == null || !mob.onGround()) return false;
		double d = mob.distanceToSqr(mob.getTarget());
		return d >= 4 && d <= 16;
	}

	@Override
	public void start() {
		Vec3 v = mob.getTarget().position().subtract(mob.position());
		v = new Vec3(v.x, 0, v.z).normalize().scale(0.4);
		mob.setDeltaMovement(v.x, yd, v.z);
	}
}
