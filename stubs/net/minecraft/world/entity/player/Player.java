// Stand-in for the game's Player: a game mode, the chat it receives, and interacting with entities.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class Player extends LivingEntity {
	public enum GameType { SURVIVAL, CREATIVE, SPECTATOR }

	public GameType gameMode = GameType.SURVIVAL;
	public final List<Component> messages = new ArrayList<>();

	public Player(EntityType<? extends Player> type, Level level) { super(type, level); }

	public boolean isCreative() { return gameMode == GameType.CREATIVE; }
	public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
	public void sendSystemMessage(Component message) { messages.add(message); }

	public InteractionResult interactOn(Entity target, InteractionHand hand) {
		// Unlike the game, a spectator is not stopped first, and the held item's own interaction
		// with the target is never tried.
		PlayerInteractEvent.EntityInteract event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, target));
		return event.isCanceled() ? event.getCancellationResult() : target.interact(this, hand);
	}
}
