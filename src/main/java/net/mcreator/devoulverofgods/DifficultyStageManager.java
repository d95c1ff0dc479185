/*
 * Splits the world's age into three stages by day count, announces stage changes in chat, and
 * scales each newly joining monster to the current stage. Days 0–2 are stage 1, days 3–6 are stage
 * 2, and day 7 onward is stage 3, computed the same way in the level tick and the join handler.
 * Joining monsters have their health, damage and speed scaled, and their worn armor is cut down to
 * a per-stage defense cap. A separate per-entity tick widens monster follow range at night and
 * narrows it by day.
 */
package net.mcreator.devoulverofgods;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@EventBusSubscriber
public class DifficultyStageManager {
	/**
	 * One value shared by every server level, kept only in memory; -1 means no check has run since
	 * startup.
	 */
	private static int lastAnnouncedStage = -1;

	@SubscribeEvent
	public static void onLevelTick(LevelTickEvent.Post event) {
		if (event.getLevel().isClientSide() || !(event.getLevel() instanceof ServerLevel level))
			return;
		if (level.getGameTime() % 40 != 0)
			return;

		// Day time counts 24000 per day, so 73000 gives day 3 and stage 2.
		long daysPlayed = level.getDayTime() / 24000L;
		int currentStage = 1;
		if (daysPlayed >= 3 && daysPlayed <= 6)
			currentStage = 2;
		else if (daysPlayed >= 7)
			currentStage = 3;

		if (lastAnnouncedStage != currentStage) {
			// On the first check, if at least 1000 ticks of the day have passed, the stage is
			// recorded without a message, so a restart mid-day stays quiet; a first check earlier
			// in the day still announces.
			if (lastAnnouncedStage == -1 && level.getDayTime() % 24000L >= 1000L) {
				lastAnnouncedStage = currentStage;
				return;
			}
			lastAnnouncedStage = currentStage;
			Component msg = null;
			if (currentStage == 1)
				msg = Component.literal("Этап 1: Буря пепла прошлась над землёй...").withStyle(ChatFormatting.GREEN);
			else if (currentStage == 2)
				msg = Component.literal("Этап 2: Пепел пропитывает ваши кошмары...").withStyle(ChatFormatting.YELLOW);
			else if (currentStage == 3)
				msg = Component.literal("Этап 3: Ваш разум затмевается серым пламенем...").withStyle(ChatFormatting.RED, ChatFormatting.BOLD);

			if (msg != null) {
				for (Player p : level.players())
					p.sendSystemMessage(msg);
			}
		}
	}

	@SubscribeEvent
	public static void onMobSpawn(EntityJoinLevelEvent event) {
		if (event.getLevel().isClientSide())
			return;
		if (event.getEntity() instanceof Monster monster) {
			// The tag is saved with the entity, so a monster reloaded from disk is not scaled a
			// second time.
			if (monster.getTags().contains("stage_scaled"))
				return;
			monster.getTags().add("stage_scaled");

			long daysPlayed = event.getLevel().getDayTime() / 24000L;
			int stage = 1;
			if (daysPlayed >= 3 && daysPlayed <= 6)
				stage = 2;
			else if (daysPlayed >= 7)
				stage = 3;

			AttributeInstance hp = monster.getAttribute(Attributes.MAX_HEALTH);
			AttributeInstance dmg = monster.getAttribute(Attributes.ATTACK_DAMAGE);
			AttributeInstance speed = monster.getAttribute(Attributes.MOVEMENT_SPEED);

			// Stage 2 leaves attributes unchanged; for example, a 20-health monster ends with 14
			// at stage 1 and 30 at stage 3.
			if (stage == 1) {
				if (hp != null)
					hp.setBaseValue(hp.getBaseValue() * 0.7D);
				if (dmg != null)
					dmg.setBaseValue(dmg.getBaseValue() * 0.7D);
				if (speed != null)
					speed.setBaseValue(speed.getBaseValue() * 0.9D);
			} else if (stage == 3) {
				if (hp != null)
					hp.setBaseValue(hp.getBaseValue() * 1.5D);
				if (dmg != null)
					dmg.setBaseValue(dmg.getBaseValue() * 1.5D);
				if (speed != null)
					speed.setBaseValue(speed.getBaseValue() * 1.15D);
			}
			monster.setHealth(monster.getMaxHealth());

			int maxDefense = 99;
			if (stage == 1)
				maxDefense = 7;
			else if (stage == 2)
				maxDefense = 14;

			int currentDefense = getTotalDefense(monster);

			// Each pass swaps the highest-defense piece for leather in that slot, or empties the
			// slot if leather would not be lower. On a tie, the first of head, chest, legs, feet
			// wins. The total is then recounted. Example at stage 1 (cap 7) with an iron helmet 2,
			// chestplate 6 and leggings 5: the total is 13; the chestplate becomes leather 3,
			// giving 10; the leggings become leather 2, giving 7; the loop stops.
			while (currentDefense > maxDefense) {
				EquipmentSlot bestSlot = null;
				int highestDef = -1;

				for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
					ItemStack stack = monster.getItemBySlot(slot);
					if (!stack.isEmpty() && stack.getItem() instanceof ArmorItem ai) {
						int def = ai.getDefense();
						if (def > highestDef) {
							highestDef = def;
							bestSlot = slot;
						}
					}
				}

				// Stops once no ArmorItem with positive defense is worn, so other items in these
				// slots are never touched.
				if (bestSlot == null || highestDef <= 0) {
					break;
				}

				ItemStack replacement = new ItemStack(getLeatherEquivalent(bestSlot));
				int replacementDef = replacement.getItem() instanceof ArmorItem rai ? rai.getDefense() : 0;

				if (highestDef <= replacementDef) {
					monster.setItemSlot(bestSlot, ItemStack.EMPTY);
				} else {
					monster.setItemSlot(bestSlot, replacement);
				}
				currentDefense = getTotalDefense(monster);
			}
		}
	}

	/**
	 * Sums only the base defense of ArmorItems in the four armor slots.
	 */
	private static int getTotalDefense(Monster m) {
		int total = 0;
		for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
			ItemStack stack = m.getItemBySlot(slot);
			if (!stack.isEmpty() && stack.getItem() instanceof ArmorItem ai) {
				total += ai.getDefense();
			}
		}
		return total;
	}

	private static Item getLeatherEquivalent(EquipmentSlot slot) {
		if (slot == EquipmentSlot.HEAD)
			return Items.LEATHER_HELMET;
		if (slot == EquipmentSlot.CHEST)
			return Items.LEATHER_CHESTPLATE;
		if (slot == EquipmentSlot.LEGS)
			return Items.LEATHER_LEGGINGS;
		if (slot == EquipmentSlot.FEET)
			return Items.LEATHER_BOOTS;
		return Items.AIR;
	}

	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Post event) {
		if (event.getEntity().level().isClientSide())
			return;
		// Every 100 ticks of the monster's own age, its base follow range is overwritten: 64 at
		// night, 16 by day.
		if (event.getEntity().tickCount % 100 != 0)
			return;
		if (event.getEntity() instanceof Monster monster) {
			AttributeInstance followRange = monster.getAttribute(Attributes.FOLLOW_RANGE);
			if (followRange != null) {
				if (monster.level().isNight()) {
					followRange.setBaseValue(64.0D);
				} else {
					followRange.setBaseValue(16.0D);
				}
			}
		}
	}
}
