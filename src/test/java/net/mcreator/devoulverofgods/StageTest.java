package net.mcreator.devoulverofgods;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.ChatFormatting.*;
import static net.minecraft.world.item.Items.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

class StageTest extends ModTest {
	private static final EquipmentSlot[] ARMOUR = { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET };

	// A spider (16 health, speed 0.3, damage 2; no gear of its own) joining on the given day, wearing the given armour.
	private Monster spider(int day, Item... armour) {
		level.dayTime = day * 24000L;
		Monster m = EntityType.SPIDER.create(level);
		for (int i = 0; i < armour.length; i++)
			m.setItemSlot(ARMOUR[i], new ItemStack(armour[i]));
		level.addFreshEntity(m);
		return m;
	}

	private static double[] stats(Monster m) {
		return new double[] { m.getMaxHealth(), m.getHealth(), m.getAttribute(Attributes.MOVEMENT_SPEED).getValue(), m.getAttribute(Attributes.ATTACK_DAMAGE).getValue() };
	}

	private static List<Item> worn(Monster m) {
		return List.of(ARMOUR).stream().map(s -> m.getItemBySlot(s).getItem()).toList();
	}

	@Test
	void stageIsRecordedOnALateFirstCheckThenAnnouncedToAllOnEachChange() {
		List<Player> players = List.of(player(0, 64, 0), player(9, 64, 9));
		level.dayTime = 5000; // first check of this run, late in day 0: stage 1 only recorded
		tick(40);
		level.dayTime = 3 * 24000;
		tick(400); // day 3: stage 2, announced once
		level.dayTime = 7 * 24000 + 5000;
		tick(40);
		level.dayTime = 0;
		tick(40);
		for (Player p : players)
			assertEquals(List.of(List.of(YELLOW), List.of(RED, BOLD), List.of(GREEN)), p.messages.stream().map(c -> c.getStyle()).toList());
		assertTrue(players.get(0).messages.get(0).getString().contains("2"));
	}

	@Test
	void joiningMonstersAreScaledByStageOnceAndHealed() {
		Monster weak = spider(0);
		assertArrayEquals(new double[] { 11.2, 11.2, 0.27, 1.4 }, stats(weak), 1e-5);
		level.addFreshEntity(weak); // reloaded: tagged stage_scaled, not scaled again
		assertArrayEquals(new double[] { 11.2, 11.2, 0.27, 1.4 }, stats(weak), 1e-5);
		assertArrayEquals(new double[] { 16, 16, 0.3, 2 }, stats(spider(6)), 1e-5);
		assertArrayEquals(new double[] { 24, 24, 0.345, 3 }, stats(spider(7)), 1e-5);
	}

	@Test
	void armourOverTheStageCapIsSteppedDownToLeatherThenRemoved() {
		// Stage 1, full iron 15 > 7: chest and legs to leather (9), then the leather chest goes (6).
		assertEquals(List.of(IRON_HELMET, AIR, LEATHER_LEGGINGS, IRON_BOOTS), worn(spider(0, IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS)));
		// Stage 2, full diamond 20 > 14: chest and legs to leather (11).
		assertEquals(List.of(DIAMOND_HELMET, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, DIAMOND_BOOTS), worn(spider(3, DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS)));
		assertEquals(List.of(DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS), worn(spider(7, DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS)));
	}

	@Test
	void followRangeIsSetEvery100TicksTo16ByDayAnd64AtNight() {
		Zombie z = spawn(EntityType.ZOMBIE, 0, 64, 0); // joins with range 128
		tick(1);
		assertEquals(128, z.getAttribute(Attributes.FOLLOW_RANGE).getValue());
		z.tickCount = 99; // its 100th tick is next (ticking 100 here would run the stage check)
		tick(1);
		assertEquals(16, z.getAttribute(Attributes.FOLLOW_RANGE).getValue());
		level.dayTime = 13000;
		z.tickCount = 199;
		tick(1);
		assertEquals(64, z.getAttribute(Attributes.FOLLOW_RANGE).getValue());
	}
}
