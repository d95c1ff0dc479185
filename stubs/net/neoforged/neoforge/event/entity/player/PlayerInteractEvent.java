// Stand-in for NeoForge's PlayerInteractEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.neoforge.event.entity.EntityEvent;

public abstract class PlayerInteractEvent extends EntityEvent {
	private final InteractionHand hand;

	protected PlayerInteractEvent(Player player, InteractionHand hand) { super(player); this.hand = hand; }

	@Override
	public Player getEntity() { return (Player) super.getEntity(); }
	public Level getLevel() { return getEntity().level(); }
	public ItemStack getItemStack() { return getEntity().getItemInHand(hand); }

	public static class EntityInteract extends PlayerInteractEvent implements ICancellableEvent {
		private final Entity target;
		private InteractionResult result = InteractionResult.PASS;

		public EntityInteract(Player player, InteractionHand hand, Entity target) { super(player, hand); this.target = target; }

		public Entity getTarget() { return target; }
		public InteractionResult getCancellationResult() { return result; }
		public void setCancellationResult(InteractionResult result) { this.result = result; }
	}
}
