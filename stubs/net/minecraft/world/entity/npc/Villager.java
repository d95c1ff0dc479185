// Stand-in for the game's Villager: an interaction opens its trades.
package net.minecraft.world.entity.npc;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Villager extends Mob {
	public Villager(EntityType<? extends Villager> type, Level level) { super(type, level); }

	/**
	 * Always succeeds, opening nothing; the game's villager can refuse.
	 */
	@Override
	public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.SUCCESS; }
}
