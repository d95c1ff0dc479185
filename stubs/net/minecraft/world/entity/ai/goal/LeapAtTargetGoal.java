// Stand-in for the game's LeapAtTargetGoal: keeps what it was given.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class LeapAtTargetGoal extends Goal {
	public final float yd;

	public LeapAtTargetGoal(Mob mob, float yd) { this.yd = yd; }

	@Override
	public boolean canUse() { return false; }
}
