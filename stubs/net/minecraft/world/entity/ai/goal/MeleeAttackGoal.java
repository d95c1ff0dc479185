// Stand-in for the game's MeleeAttackGoal: keeps what it was given.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class MeleeAttackGoal extends Goal {
	public final double speedModifier;

	public MeleeAttackGoal(Mob mob, double speedModifier, boolean followEvenIfNotSeen) { this.speedModifier = speedModifier; }

	@Override
	public boolean canUse() { return false; }
}
