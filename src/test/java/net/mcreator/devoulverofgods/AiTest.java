/*
 * Checks the mod's mob behaviours by spawning vanilla mobs in a test level, ticking it, and
 * asserting on goals, targets, positions, velocities, blocks and projectiles. Each test builds its
 * own scene with the inherited helpers (spawn, player, set, tick, all), and picks positions and
 * tick counts that land exactly on the moment a behaviour should or should not fire. targets lists
 * a mob's attack-target classes, near compares vectors within 1e-6, join adds an entity that
 * already carries chosen tags, and facing puts a player 10 blocks east before the mob spawns.
 */
package net.mcreator.devoulverofgods;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

class AiTest extends ModTest {
	/**
	 * Maps each NearestAttackableTargetGoal in the target selector to its target class, in
	 * selector order. Other kinds of target goal are filtered out, so a mob that has only those
	 * yields an empty list.
	 */
	private static List<Class<?>> targets(Mob m) {
		return m.targetSelector.getGoals().stream().filter(g -> g instanceof NearestAttackableTargetGoal)
				.<Class<?>>map(g -> ((NearestAttackableTargetGoal<?>) g).targetType).toList();
	}

	private static void near(Vec3 v, double x, double y, double z) {
		// Compares the three coordinates in one assertion, so a failure prints the whole vector
		// through its toString.
		assertArrayEquals(new double[] { x, y, z }, new double[] { v.x, v.y, v.z }, 1e-6, v.toString());
	}

	/**
	 * The tags go on before the entity is added to the level, so they are present from the moment
	 * it joins. Tests use this to mark fish as already checked, or as evil, before any join-time
	 * roll.
	 */
	private <T extends Entity> T join(T e, String... tags) {
		e.getTags().addAll(List.of(tags));
		level.addFreshEntity(e);
		return e;
	}

	// A player 10 blocks east of a mob spawned after it (so the mob targets the player).
	// The first shot comes on the next tick, the second a period later.
	private void firesEvery(int period, Class<? extends Projectile> shot, Mob shooter) {
		tick(1);
		// This proves the projectile's owner is the shooter, not just that something was fired.
		assertSame(shooter, all(shot).get(0).getOwner());
		// After period - 1 more ticks there is still only the first shot, and one tick later there
		// is a second, which pins the interval to exactly period ticks.
		tick(period - 1);
		assertEquals(1, all(shot).size());
		tick(1);
		assertEquals(2, all(shot).size());
	}

	private <T extends Mob> T facing(EntityType<T> type) {
		// The mob stands at x 0.5 and the player at x 10.5 on the same row, both at y 64, so the
		// sight line runs straight along +x.
		player(10.5, 64, 0.5);
		return spawn(type, 0.5, 64, 0.5);
	}

	@Test
	void joiningMobsGetTheirGoals() { // 8
		// Each row is an entity type followed by every goal class it must carry after spawning.
		// The spider row asks for two goals.
		Object[][] cases = { { EntityType.ZOMBIE, ThrowAllyAI.class }, { EntityType.SKELETON, SkeletonEvadeAI.class },
				{ EntityType.SPIDER, SpiderWebAI.class, LeapAtTargetGoal.class }, { EntityType.CREEPER, CreeperLeapAI.class },
				{ EntityType.WITHER_SKELETON, WitherSkeletonTacticAI.class }, { EntityType.PIGLIN, PiglinRapidFireAI.class },
				{ EntityType.BLAZE, BlazeMachineGunAI.class }, { EntityType.PHANTOM, PhantomBomberAI.class },
				{ EntityType.IRON_GOLEM, GolemSmashAI.class }, { EntityType.VILLAGER, VillagerPanicAI.class },
				{ EntityType.GHAST, GhastMachineGunAI.class }, { EntityType.SQUID, SquidFleeAI.class },
				{ EntityType.MAGMA_CUBE, MagmaCubeShockwaveAI.class }, { EntityType.SLIME, SlimeMergeAI.class } };
		for (Object[] c : cases) {
			Mob m = (Mob) spawn((EntityType<?>) c[0], 0, 64, 0);
			for (int i = 1; i < c.length; i++)
				assertTrue(has(m.goalSelector, (Class<?>) c[i]), c[0] + " " + c[i]);
			// A mob that is a Monster must also carry the three shared goals and target players.
			// Rows whose mob is not a Monster skip this check.
			if (m instanceof Monster)
				for (Class<?> g : List.of(MLGWaterDropAI.class, CoreSwarmAI.class, SiegeAI.class))
					assertTrue(has(m.goalSelector, g) && targets(m).contains(Player.class), c[0] + " " + g);
			// Zombies must also hunt animals, and iron golems must hunt players. The ternary picks
			// which class is expected.
			if (m instanceof Zombie || m instanceof IronGolem)
				assertTrue(targets(m).contains(m instanceof Zombie ? Animal.class : Player.class), c[0].toString());
		}
	}

	@Test
	void targetGoalsPickWhatTheMobHunts() { // 8
		// An enderman gets no nearest-attackable goals, and a zombified piglin gets only one, for
		// animals.
		assertEquals(List.of(), targets(spawn(EntityType.ENDERMAN, 0, 64, 0)));
		assertEquals(List.of(Animal.class), targets(spawn(EntityType.ZOMBIFIED_PIGLIN, 0, 64, 0)));
		Hoglin hoglin = spawn(EntityType.HOGLIN, 5, 64, 0);
		Zombie zombie = spawn(EntityType.ZOMBIE, 0, 64, 0);
		// The villager is 4 blocks from other and 5 from illager, and both pillagers pick it. This
		// shows that illagers go for villagers, not for each other.
		AbstractIllager other = spawn(EntityType.PILLAGER, 20, 64, 1), illager = spawn(EntityType.PILLAGER, 20, 64, 0);
		Villager villager = spawn(EntityType.VILLAGER, 20, 64, 5);
		Witch witch = spawn(EntityType.WITCH, -20, 64, 0);
		assertEquals(List.of(), targets(witch));
		// With no attack-target goal of its own, the witch only targets the zombie because the
		// zombie hit it.
		witch.hurt(zombie.damageSources().mobAttack(zombie), 1);
		IronGolem golem = spawn(EntityType.IRON_GOLEM, 300, 64, 0); // out of SiegeAI's reach of the others
		// The creative player at x 301 is nearer the golem but is passed over, so the survival
		// player at x 305 becomes its target.
		player(301, 64, 0).gameMode = Player.GameType.CREATIVE;
		Player survivor = player(305, 64, 0);
		// One tick lets every target goal run once before the five targets are compared as one
		// list.
		tick(1);
		assertEquals(List.of(hoglin, villager, villager, zombie, survivor),
				List.of(zombie.getTarget(), other.getTarget(), illager.getTarget(), witch.getTarget(), golem.getTarget()));
	}

	@Test
	void goalBranchesFollowWhatTheMobIs() { // 8
		Phantom phantom = spawn(EntityType.PHANTOM, 0, 64, 0);
		// The phantom keeps only the bomber goal and has an empty target selector.
		assertEquals(List.of(PhantomBomberAI.class), phantom.goalSelector.getGoals().stream().map(Object::getClass).toList());
		assertEquals(List.of(), phantom.targetSelector.getGoals());
		WitherSkeleton ws = spawn(EntityType.WITHER_SKELETON, 0, 64, 0);
		// The wither skeleton gets its tactic goal but not the evade goal that plain skeletons
		// get.
		assertTrue(has(ws.goalSelector, WitherSkeletonTacticAI.class) && !has(ws.goalSelector, SkeletonEvadeAI.class));
		// A magma cube is a Slime by class, yet it must not get the merge goal.
		assertFalse(has(spawn(EntityType.MAGMA_CUBE, 0, 64, 0).goalSelector, SlimeMergeAI.class));
		// The piglin is made a baby before it joins, so the rapid-fire goal is decided from its
		// state at join time.
		Piglin baby = EntityType.PIGLIN.create(level);
		baby.setBaby(true);
		assertFalse(has(join(baby).goalSelector, PiglinRapidFireAI.class));
	}

	@Test
	void adultPiglinsSometimesRideANewHoglin() { // 8
		// 100 adult piglins in a row give a statistical check: the hoglin count must fall between
		// 10 and 30.
		for (int i = 0; i < 100; i++)
			spawn(EntityType.PIGLIN, i, 64, 0);
		List<Hoglin> hoglins = all(Hoglin.class);
		assertTrue(hoglins.size() >= 10 && hoglins.size() <= 30, "" + hoglins.size());
		for (Hoglin h : hoglins)
			assertEquals(h.getX(), ((Piglin) h.getFirstPassenger()).getX());
		// Re-adding the same piglins as chunk-loaded entities must roll no new hoglins, so the
		// count stays unchanged.
		level.addLegacyChunkEntities(all(Piglin.class).stream().map(Entity.class::cast));
		assertEquals(hoglins.size(), all(Hoglin.class).size()); // saved piglins, mounted or not, roll no new hoglin
	}

	@Test
	void fishTurnEvilOnceAndKeepTheirGoals() { // 9
		for (int i = 0; i < 100; i++)
			spawn(EntityType.COD, i, 60, 0);
		List<AbstractFish> fish = all(AbstractFish.class);
		long evil = fish.stream().filter(f -> f.getTags().contains("evil_fish")).count();
		// Between 45 and 75 of the 100 cod must turn evil. Every fish gets checked_evil whichever
		// way the roll went.
		assertTrue(evil >= 45 && evil <= 75, "" + evil);
		for (AbstractFish f : fish) {
			boolean e = f.getTags().contains("evil_fish");
			assertTrue(f.getTags().contains("checked_evil"));
			// Evil fish move at 1.5 and the rest at 0.7. Only evil fish gain melee, leap, and a
			// target list of players alone.
			assertEquals(e ? 1.5 : 0.7, f.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
			assertEquals(e, has(f.goalSelector, MeleeAttackGoal.class) && has(f.goalSelector, LeapAtTargetGoal.class) && targets(f).equals(List.of(Player.class)));
		}
		// A salmon that joins already tagged evil keeps the evil goals. The ten salmon tagged only
		// checked_evil never turn evil, so the tag blocks a new roll.
		assertTrue(has(join(EntityType.SALMON.create(level), "checked_evil", "evil_fish").goalSelector, MeleeAttackGoal.class));
		for (int i = 0; i < 10; i++)
			assertEquals(Set.of("checked_evil"), join(EntityType.SALMON.create(level), "checked_evil").getTags());
		Player p = player(0.5, 60, 50.5);
		AbstractFish biter = EntityType.COD.create(level), leaper = EntityType.COD.create(level);
		// The biter starts 1.5 blocks from the player, so two ticks are enough to bite. The
		// player's health goes from 20 to 18, one hit of the fish's 2 attack damage.
		biter.setPos(0.5, 60, 52);
		leaper.setPos(3.5, 60, 50.5);
		// The leaper is put on the ground so it can jump. Standing 3 blocks east of the player, it
		// leaps in -x at 0.4 with a 0.4 rise.
		leaper.setOnGround(true);
		join(biter, "checked_evil", "evil_fish");
		join(leaper, "checked_evil", "evil_fish");
		tick(2);
		assertEquals(List.of(p, 18f), List.of(biter.getTarget(), p.getHealth()));
		near(leaper.getDeltaMovement(), -0.4, 0.4, 0);
	}

	@Test
	void fallingMonsterPlacesWaterAndScoopsItBack() { // 10
		set(0, 64, 0, Blocks.COBBLESTONE);
		// The zombie falls onto the cobblestone top at y 64, so any water goes into the air block
		// at y 65.
		Zombie z = spawn(EntityType.ZOMBIE, 0.5, 67, 0.5);
		z.setDeltaMovement(0, -1, 0);
		z.fallDistance = 5;
		// With fall distance 5 nothing is placed. At 6 the water appears, so the trigger lies
		// above 5 and at or below 6.
		tick(1);
		assertSame(Blocks.AIR, block(0, 65, 0));
		z.fallDistance = 6;
		tick(1);
		assertSame(Blocks.WATER, block(0, 65, 0));
		// The placed water lasts 14 more ticks and is scooped back on the 15th tick after it was
		// placed.
		tick(14);
		assertSame(Blocks.WATER, block(0, 65, 0));
		tick(1);
		assertSame(Blocks.AIR, block(0, 65, 0));
	}

	@Test
	void siegeChasesTheNearestPlayerWithin128() { // 11
		Creeper c = spawn(EntityType.CREEPER, 0.5, 64, 0.5);
		// A player 129 blocks away is beyond the 128 reach, so there is no target. A player at 100
		// blocks is taken, and the path leads straight to their position.
		player(129.5, 64, 0.5);
		tick(1);
		assertNull(c.getTarget());
		Player p = player(100.5, 64, 0.5);
		tick(1);
		assertSame(p, c.getTarget());
		near(c.getNavigation().pathTarget, 100.5, 64, 0.5);
	}

	@Test
	void siegePillarsUpOnCobblestoneTowardATargetAbove() { // 11
		player(1.5, 70, 0.5);
		Creeper c = spawn(EntityType.CREEPER, 0.5, 64, 0.5);
		// The target is 6 blocks up. For 6 ticks the creeper stays at y 64; on the 7th it places
		// cobblestone in its own block and stands at 65.1.
		tick(6);
		assertEquals(64, c.getY());
		tick(1);
		assertSame(Blocks.COBBLESTONE, block(0, 64, 0));
		assertEquals(65.1, c.getY(), 1e-9);
	}

	@Test
	void siegeMinesThroughABlockWithCracks() { // 11
		set(2, 65, 0, Blocks.COBBLESTONE);
		Creeper c = facing(EntityType.CREEPER);
		// The cobblestone sits 2 blocks ahead at head height on the line to the player. After 30
		// ticks its crack has reached stage 3; 40 ticks later the block is mined out and the crack
		// map is empty.
		tick(30);
		assertEquals(new Level.Crack(new BlockPos(2, 65, 0), 3), level.cracks.get(c.getId()));
		tick(40);
		assertSame(Blocks.AIR, block(2, 65, 0));
		assertTrue(level.cracks.isEmpty());
	}

	@Test
	void siegeRefusesAirFluidsAndUnbreakableBlocksAndDropsCracksOfAGoneBlock() { // 11
		List<Block> refused = List.of(Blocks.AIR, Blocks.WATER, Blocks.BEDROCK);
		// There are three lanes 10 blocks apart. Each has air, water or bedrock at head height
		// with cobblestone below it, and each creeper cracks the cobblestone instead of the
		// refused block.
		for (int i = 0; i < 3; i++)
			player(10.5, 64, 10 * i + 0.5);
		for (int i = 0; i < 3; i++) {
			set(2, 65, 10 * i, refused.get(i));
			set(2, 64, 10 * i, Blocks.COBBLESTONE);
			spawn(EntityType.CREEPER, 0.5, 64, 10 * i + 0.5);
		}
		tick(15);
		for (int i = 0; i < 3; i++) {
			Creeper c = all(Creeper.class).get(i);
			assertEquals(new BlockPos(2, 64, 10 * i), level.cracks.get(c.getId()).pos(), refused.get(i).toString());
			assertSame(refused.get(i), block(2, 65, 10 * i));
			set(2, 64, 10 * i, Blocks.AIR);
		}
		// The cracked blocks were cleared just above, so each crack points at a block that is
		// gone, and one tick later every crack has been dropped.
		tick(1);
		assertEquals(java.util.Map.of(), level.cracks);
	}

	@Test
	void zombieThrowsAnAllyAtAFarTarget() { // 12
		Player p = player(6.5, 64, 0.5);
		Zombie z = spawn(EntityType.ZOMBIE, 0.5, 64, 0.5);
		Skeleton ally = spawn(EntityType.SKELETON, 1.5, 64, 0.5);
		// The player is only 6 blocks off, so the ally is not thrown. With the player straight
		// above, it is not thrown either. At 10 blocks the ally is lifted to y 66 and launched at
		// 1.8, 0.7 toward the player.
		tick(1);
		assertEquals(64, ally.getY());
		p.setPos(0.5, 74, 0.5); // on a pillar right above
		tick(1);
		assertEquals(List.of(64.0, Vec3.ZERO), List.of(ally.getY(), ally.getDeltaMovement()));
		p.setPos(10.5, 64, 0.5);
		tick(1);
		near(ally.position(), 0.5, 66, 0.5);
		near(ally.getDeltaMovement(), 1.8, 0.7, 0);
		// Putting the ally back at once shows the cooldown: there is no throw for 60 ticks, then a
		// throw on the 61st.
		ally.setPos(1.5, 64, 0.5);
		tick(60);
		assertEquals(64, ally.getY());
		tick(1);
		assertEquals(66, ally.getY());
	}

	@Test
	void skeletonRetreatsFromANearTargetBehindItsOffHand() { // 13
		Player p = player(3.5, 64, 0.5);
		Skeleton s = spawn(EntityType.SKELETON, 0.5, 64, 0.5);
		tick(1);
		// At 3 blocks the skeleton paths to x -4.5, 5 blocks behind its start, away from the
		// player, while using its off hand. With the player 10 blocks away, it stops using its off
		// hand.
		near(s.getNavigation().pathTarget, -4.5, 64, 0.5);
		assertEquals(InteractionHand.OFF_HAND, s.getUsedItemHand());
		p.setPos(10.5, 64, 0.5);
		tick(1);
		assertNull(s.getUsedItemHand());
	}

	@Test
	void spiderShootsWebsAtATargetInSight() { // 14
		set(5, 65, 0, Blocks.COBBLESTONE);
		Spider s = facing(EntityType.SPIDER);
		tick(1);
		// Cobblestone at head height on the sight line stops any web. Once it is air, the very
		// next tick shoots one.
		assertEquals(List.of(), all(Snowball.class));
		set(5, 65, 0, Blocks.AIR);
		tick(1);
		Snowball web = all(Snowball.class).get(0);
		assertTrue(web.getTags().contains("web_projectile") && web.getOwner() == s);
		// The web moves at 1.5 blocks per tick, and the second web comes 101 ticks after the
		// first.
		assertEquals(1.5, web.getDeltaMovement().length(), 1e-6);
		tick(100);
		assertEquals(1, all(Snowball.class).size());
		tick(1);
		assertEquals(2, all(Snowball.class).size());
	}

	@Test
	void creeperLeapsFromTheGround() { // 15
		player(5.5, 64, 0.5);
		Creeper c = spawn(EntityType.CREEPER, 0.5, 64, 0.5);
		tick(1);
		// A creeper spawned off the ground does not leap. Once on the ground, it leaps 0.8 toward
		// the player and 0.5 up.
		near(c.getDeltaMovement(), 0, 0, 0);
		c.setOnGround(true);
		tick(1);
		near(c.getDeltaMovement(), 0.8, 0.5, 0);
	}

	@Test
	void witherSkeletonDrawsABowFarAndASwordNear() { // 16
		WitherSkeleton w = facing(EntityType.WITHER_SKELETON);
		Player p = all(Player.class).get(0);
		// At 10 blocks the wither skeleton draws a bow in its main hand, and at 20 blocks it stops
		// drawing. At 3 blocks it switches to a stone sword and draws nothing.
		tick(1);
		assertTrue(w.getMainHandItem().is(Items.BOW));
		assertEquals(InteractionHand.MAIN_HAND, w.getUsedItemHand());
		p.setPos(20.5, 64, 0.5);
		tick(1);
		assertNull(w.getUsedItemHand());
		p.setPos(3.5, 64, 0.5);
		tick(1);
		assertTrue(w.getMainHandItem().is(Items.STONE_SWORD));
		assertNull(w.getUsedItemHand());
	}

	@Test
	void piglinWithACrossbowFiresEvery11Ticks() { // 17
		Piglin p = facing(EntityType.PIGLIN);
		// Without a crossbow the piglin fires nothing. Handing it one starts the 11-tick cycle.
		tick(1);
		assertEquals(List.of(), all(Arrow.class));
		p.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.CROSSBOW));
		firesEvery(11, Arrow.class, p);
	}

	@Test
	void blazeFiresASmallFireballEvery6Ticks() { // 18
		firesEvery(6, SmallFireball.class, facing(EntityType.BLAZE));
	}

	@Test
	void phantomFetchesAMonsterAndDropsItAboveThePlayer() { // 19
		player(0.5, 64, 0.5);
		Zombie z = spawn(EntityType.ZOMBIE, 30.5, 64, 0.5);
		Phantom ph = spawn(EntityType.PHANTOM, 30.5, 70, 0.5);
		tick(1);
		// The phantom first steers to one block above the zombie's feet. Moved within reach, it
		// picks the zombie up as a passenger. Over the player at y 76 it lets go, and it fires no
		// web while carrying cargo.
		near(ph.getMoveControl().wantedPosition, 30.5, 65, 0.5);
		ph.setPos(30.5, 66, 0.5);
		tick(1);
		assertSame(ph, z.getVehicle());
		ph.setPos(0.5, 76, 0.5);
		z.setPos(0.5, 75, 0.5);
		tick(1);
		assertNull(z.getVehicle());
		assertEquals(List.of(), all(Snowball.class));
	}

	@Test
	void phantomWithoutCargoHoversAndShootsWebsEvery80Ticks() { // 19
		player(0.5, 64, 0.5);
		Phantom ph = spawn(EntityType.PHANTOM, 3.5, 70, 0.5);
		tick(1);
		// With no monster to fetch, the phantom steers to 12 blocks above the player and fires its
		// first web at once, and the next one 80 ticks later.
		near(ph.getMoveControl().wantedPosition, 0.5, 76, 0.5);
		assertTrue(all(Snowball.class).get(0).getTags().contains("web_projectile"));
		tick(79);
		assertEquals(1, all(Snowball.class).size());
		tick(1);
		assertEquals(2, all(Snowball.class).size());
	}

	@Test
	void golemSmashesAColumnWhenBlockedOrTheBlockUnderATargetAbove() { // 20
		IronGolem g = spawn(EntityType.IRON_GOLEM, 0.5, 64, 0.5);
		player(0.5, 64, 10.5);
		tick(1); // the golem takes the player it sees as its target
		// Four cobblestone are stacked 2 blocks ahead, and horizontalCollision is forced true. One
		// smash clears the bottom three and leaves the fourth.
		for (int y = 64; y <= 67; y++)
			set(0, y, 2, Blocks.COBBLESTONE);
		g.horizontalCollision = true;
		tick(1);
		assertEquals(List.of(Blocks.AIR, Blocks.AIR, Blocks.AIR, Blocks.COBBLESTONE), List.of(block(0, 64, 2), block(0, 65, 2), block(0, 66, 2), block(0, 67, 2)));
		set(0, 64, 2, Blocks.COBBLESTONE);
		// A replaced block survives 15 ticks and is smashed on the 16th, which shows the smash
		// cooldown.
		tick(15);
		assertSame(Blocks.COBBLESTONE, block(0, 64, 2));
		tick(1);
		assertSame(Blocks.AIR, block(0, 64, 2));
		set(22, 66, 0, Blocks.COBBLESTONE);
		spawn(EntityType.IRON_GOLEM, 20.5, 64, 0.5);
		player(22.5, 67, 0.5);
		tick(2);
		assertSame(Blocks.AIR, block(22, 66, 0));
	}

	@Test
	void villagerFleesAndSummonsAGolemEvery600Ticks() { // 21
		Player p = player(5.5, 64, 0.5);
		Villager v = spawn(EntityType.VILLAGER, 0.5, 64, 0.5);
		tick(1);
		// The villager flees to x -9.5, 10 blocks from where it started, away from the player. It
		// also summons a golem that targets the player, and a second golem follows 600 ticks
		// later.
		near(v.getNavigation().pathTarget, -9.5, 64, 0.5);
		assertSame(p, all(IronGolem.class).get(0).getTarget());
		tick(599);
		assertEquals(1, all(IronGolem.class).size());
		tick(1);
		assertEquals(2, all(IronGolem.class).size());
	}

	@Test
	void ghastFiresALargeFireballEvery20Ticks() { // 22
		Ghast g = spawn(EntityType.GHAST, 0.5, 64, 0.5);
		// The target is set directly rather than through facing, with the player 60 blocks east.
		g.setTarget(player(60.5, 64, 0.5));
		firesEvery(21, LargeFireball.class, g);
	}

	@Test
	void squidFleesAndShootsAnEvilCod() { // 23
		player(5.5, 64, 0.5);
		Squid s = spawn(EntityType.SQUID, 0.5, 64, 0.5);
		tick(1);
		// The squid swims off at -0.8 in x with a 0.1 rise, and shoots an evil cod that carries
		// melee goals and moves faster than 1 block per tick toward the player.
		near(s.movementVector, -0.8, 0.1, 0);
		AbstractFish f = all(AbstractFish.class).get(0);
		assertSame(EntityType.COD, f.getType());
		assertTrue(f.getTags().contains("evil_fish") && has(f.goalSelector, MeleeAttackGoal.class));
		assertTrue(f.getDeltaMovement().x > 1);
	}

	@Test
	void squidFishFollowTheBiome() { // 23
		player(5.5, 64, 0.5);
		// River biomes give salmon, oceans tagged with warm ocean ruins give tropical fish or
		// pufferfish, and other oceans give cod. The last fish in the list is the one the new
		// squid just shot.
		Object[][] cases = { { new Holder<>(new Biome(0.5f, 0, 0, 0), BiomeTags.IS_RIVER), Set.of(EntityType.SALMON) },
				{ new Holder<>(new Biome(0.5f, 0, 0, 0), BiomeTags.IS_OCEAN, BiomeTags.HAS_OCEAN_RUIN_WARM), Set.of(EntityType.TROPICAL_FISH, EntityType.PUFFERFISH) },
				{ new Holder<>(new Biome(0.5f, 0, 0, 0), BiomeTags.IS_OCEAN), Set.of(EntityType.COD) } };
		for (Object[] c : cases) {
			@SuppressWarnings("unchecked")
			Holder<Biome> biome = (Holder<Biome>) c[0];
			level.biome = biome;
			spawn(EntityType.SQUID, 0.5, 64, 0.5);
			tick(1);
			List<AbstractFish> fish = all(AbstractFish.class);
			assertTrue(((Set<?>) c[1]).contains(fish.get(fish.size() - 1).getType()), c[1].toString());
		}
	}

	@Test
	void magmaCubeLandingSendsAShockwave() { // 24
		Player p = player(3.5, 64, 0.5);
		MagmaCube other = spawn(EntityType.MAGMA_CUBE, 2.5, 64, 0.5);
		MagmaCube m = spawn(EntityType.MAGMA_CUBE, 0.5, 64, 0.5);
		m.setSize(2, true);
		m.setDeltaMovement(0, 0.5, 0);
		// The size-2 cube rises for one tick, then lands. The player 3 blocks away drops to 13
		// health, burns for 80 ticks, and is thrown 0.9 out and 0.51 up. The other magma cube
		// takes no damage and no fire.
		tick(1);
		m.setOnGround(true);
		tick(1);
		assertEquals(13, p.getHealth());
		assertEquals(80, p.getRemainingFireTicks());
		near(p.getDeltaMovement(), 0.9, 0.51, 0);
		assertEquals(1, other.getHealth());
		assertEquals(0, other.getRemainingFireTicks());
	}

	@Test
	void twoSlimesOfOneSizeMerge() { // 25
		Slime a = spawn(EntityType.SLIME, 0.5, 64, 0.5);
		spawn(EntityType.SLIME, 1.5, 64, 0.5);
		// Two size-1 slimes 1 block apart stay separate for 40 ticks. On the 41st they merge into
		// the first one, which grows to size 2.
		tick(40);
		assertEquals(2, all(Slime.class).size());
		tick(1);
		assertEquals(List.of(a), all(Slime.class));
		assertEquals(2, a.getSize());
	}

	@Test
	void slimesMergeOnlyWithNonMagmaSlimesOfTheirSizeBelow8() { // 25
		// Two size-8 slimes do not merge, and a size 1 with a size 2 do not merge. The size-1
		// slime next to a magma cube does not merge with it either, so sizes stay 8, 8, 1, 2, 1, 1
		// in spawn order.
		int[][] pairs = { { 8, 8 }, { 1, 2 } };
		for (int i = 0; i < 2; i++)
			for (int j = 0; j < 2; j++)
				spawn(EntityType.SLIME, 20 * i + j, 64, 0).setSize(pairs[i][j], true);
		spawn(EntityType.SLIME, 40, 64, 0);
		spawn(EntityType.MAGMA_CUBE, 41, 64, 0);
		tick(41);
		assertEquals(List.of(8, 8, 1, 2, 1, 1), all(Slime.class).stream().map(Slime::getSize).toList());
	}
}
