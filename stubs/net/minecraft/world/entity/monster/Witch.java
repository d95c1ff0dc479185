// Stand-in for the game's Witch: by default it targets players.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Witch extends Monster {
	public Witch(EntityType<? extends Witch> type, Level level) { super(type, level); }

	/**
	 * Targets only; the game's witch also throws potions.
	 */
	@Override
	protected void registerGoals() { targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, Player.class, false)); }
}
