/*
 * Checks the night invasion and the arming of monsters as they join. One test lays a 65-by-65
 * bedrock floor, runs 900 night ticks, and records where each monster joins. Another shows nothing
 * spawns by day, in a fixed-time dimension, or for creative or spectator players. The rest check
 * that joining monsters target the nearest player within reach, have a 128 follow range, and get
 * weapons and armour, and that the gear rolled over many spawns covers set items.
 */
package net.mcreator.devoulverofgods;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.world.entity.EquipmentSlot.*;

import java.util.*;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

class InvasionTest extends ModTest {
	@Test
	void nightSpawnsMonstersOnTheSurface15To30BlocksAroundSurvivalPlayers() {
		for (int x = -32; x <= 32; x++)
			for (int z = -32; z <= 32; z++)
				set(x, 63, z, Blocks.BEDROCK);
		Player p = player(0, 64, 0);
		level.dayTime = 13000;
		List<Vec3> joins = new ArrayList<>(); // where each newcomer joins, before AI moves it
		NeoForge.EVENT_BUS.addListener((EntityJoinLevelEvent e) -> { if (e.getEntity() instanceof Monster m) joins.add(m.position()); });
		tick(900);
		for (Vec3 v : joins) {
			double d = Math.hypot(v.x, v.z);
			// Every join point must lie at y 64 and between 13.5 and 31.5 blocks out horizontally.
			assertTrue(d > 13.5 && d < 31.5 && v.y == 64, v + "");
		}
		List<Monster> mobs = all(Monster.class);
		// Every monster present was recorded joining, so none got in any other way.
		assertEquals(joins.size(), mobs.size());
		List<Phantom> mounts = all(Phantom.class);
		for (Phantom ph : mounts) {
			// Each phantom carries a monster, floats one block above the surface, and already
			// targets the player.
			assertInstanceOf(Monster.class, ph.getFirstPassenger());
			assertEquals(65, ph.getY());
			assertSame(p, ph.getTarget());
		}
		int riders = mounts.size();
		// Spawns are random, so the monster count and the rider count are checked in loose bands.
		assertTrue(mobs.size() > 15 && mobs.size() < 45, "1 in 30 a tick: " + mobs.size());
		assertTrue(riders > 0 && riders < mobs.size() / 2, "20% ride: " + riders);
		assertEquals(Set.of(EntityType.ZOMBIE, EntityType.SKELETON, EntityType.CREEPER, EntityType.SPIDER),
				new HashSet<>(mobs.stream().map(Monster::getType).toList()));
	}

	@Test
	void noInvasionByDayNorInAFixedTimeDimensionNorForCreativeOrSpectatorPlayers() {
		Player p = player(0, 64, 0);
		tick(900);
		level.dayTime = 13000;
		p.gameMode = Player.GameType.CREATIVE;
		tick(900);
		p.gameMode = Player.GameType.SPECTATOR;
		tick(900);
		p.gameMode = Player.GameType.SURVIVAL;
		level.fixedTime = true; // the nether
		tick(900);
		assertEquals(0, all(Monster.class).size());
	}

	@Test
	void joiningMonstersHuntTheNearestPlayerAndAreArmed() {
		Player near = player(0, 64, 0);
		player(40, 64, 0);
		set(5, 65, 0, Blocks.BEDROCK); // blocks the sight line
		Zombie z = spawn(EntityType.ZOMBIE, 10, 64, 0);
		Skeleton s = spawn(EntityType.SKELETON, 0, 64, 20);
		Creeper c = spawn(EntityType.CREEPER, 200, 64, 0);
		// Targets are read straight after spawning, with no tick, so they are set on join. The
		// bedrock shows that no line of sight is needed, and the creeper 200 blocks away gets
		// none.
		assertSame(near, z.getTarget());
		assertSame(near, s.getTarget());
		assertNull(c.getTarget());
		for (Monster m : List.of(z, s, c))
			assertEquals(128.0, m.getAttribute(Attributes.FOLLOW_RANGE).getValue());
		CompoundTag tag = new CompoundTag();
		c.addAdditionalSaveData(tag);
		// The creeper's fuse is read back from its save data.
		assertEquals(15, tag.getShort("Fuse"));
		assertEquals(0.35, c.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
		assertInstanceOf(BowItem.class, s.getMainHandItem().getItem());
		assertSame(Items.SHIELD, s.getItemBySlot(OFFHAND).getItem());
		assertInstanceOf(TieredItem.class, z.getMainHandItem().getItem());
		EquipmentSlot[] slots = { HEAD, CHEST, LEGS, FEET };
		for (Monster m : List.of(z, s))
			for (int i = 0; i < 4; i++)
				assertEquals(ArmorItem.Type.values()[i], ((ArmorItem) m.getItemBySlot(slots[i]).getItem()).getType());
		// A zombie loaded from a chunk still gets a target, but keeps what it held and gets no
		// armour, so gear is rolled only for fresh spawns.
		Zombie saved = EntityType.ZOMBIE.create(level);
		saved.setItemSlot(MAINHAND, new ItemStack(Items.SHIELD)); // picked up
		level.addLegacyChunkEntities(java.util.stream.Stream.of(saved));
		assertEquals(List.of(near, Items.SHIELD, Items.AIR), List.of(saved.getTarget(), saved.getMainHandItem().getItem(), saved.getItemBySlot(HEAD).getItem()));
	}

	@Test
	void gearIsRolledFromTheWholeRegistryZombiesHoldingTools40Percent() {
		Set<Item> held = new HashSet<>(), helmets = new HashSet<>();
		int tools = 0;
		for (int i = 0; i < 100; i++) {
			Zombie z = spawn(EntityType.ZOMBIE, 0, 64, 0);
			// Over 100 zombies, a non-sword tool must be held between 26 and 54 times. The held
			// items and helmets seen must equal these sets exactly.
			tools += z.getMainHandItem().getItem() instanceof SwordItem ? 0 : 1;
			held.add(z.getMainHandItem().getItem());
			held.add(spawn(EntityType.SKELETON, 0, 64, 0).getMainHandItem().getItem());
			helmets.add(z.getItemBySlot(HEAD).getItem());
		}
		assertTrue(tools > 25 && tools < 55, "tools " + tools);
		assertEquals(Set.of(Items.STONE_SWORD, Items.IRON_SWORD, Items.IRON_PICKAXE, Items.IRON_AXE, Items.IRON_SHOVEL, Items.BOW), held);
		assertEquals(Set.of(Items.LEATHER_HELMET, Items.IRON_HELMET, Items.DIAMOND_HELMET), helmets);
	}
}
