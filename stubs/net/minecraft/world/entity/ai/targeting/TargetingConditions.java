// Stand-in for the game's TargetingConditions.
package net.minecraft.world.entity.ai.targeting;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class TargetingConditions {
	private final boolean combat;
	private double range = -1;
	private boolean checkLineOfSight = true;

	private TargetingConditions(boolean combat) { this.combat = combat; }

	public static TargetingConditions forCombat() { return new TargetingConditions(true); }
	public static TargetingConditions forNonCombat() { return new TargetingConditions(false); }
	public TargetingConditions range(double range) { this.range = range; return this; }
	public TargetingConditions ignoreLineOfSight() { checkLineOfSight = false; return this; }

	public boolean test(LivingEntity source, LivingEntity target) {
		if (source == target || !target.isAlive() || target instanceof Player p && (p.isSpectator() || combat && p.isCreative())) return false;
		// The range here is a plain distance; the game scales it by how visible the target is, for
		// example when it is invisible, and never lets it drop below 2 blocks.
		if (range > 0 && source.distanceToSqr(target) > range * range) return false;
		return !checkLineOfSight || source.hasLineOfSight(target);
	}
}
