// Stand-in for the game's HurtByTargetGoal: the mob targets whoever last hurt it.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
	private final Mob mob;

	public HurtByTargetGoal(Mob mob) { this.mob = mob; }

	@Override
	public boolean canUse() { return mob.getLastHurtByMob() != null && mob.getLastHurtByMob().isAlive() && mob.getTarget() != mob.getLastHurtByMob(); }

	@Override
	public void start() { mob.setTarget(mob.getLastHurtByMob()); }
}
