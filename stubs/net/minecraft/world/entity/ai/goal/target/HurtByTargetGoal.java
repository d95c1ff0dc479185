// Stand-in for the game's HurtByTargetGoal: keeps what it was given.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
	public HurtByTargetGoal(Mob mob) {}

	@Override
	public boolean canUse() { return false; }
}
