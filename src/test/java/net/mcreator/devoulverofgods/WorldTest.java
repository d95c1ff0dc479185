/*
 * Checks the mod's world rules by building a small scene in the level, acting on it and reading
 * the outcome back. The scenes cover core blocks, mob drops, joining filters, web projectiles,
 * trades, and death and explosion effects. Acting means killing mobs, landing web hits, offering
 * items or ticking the server. The outcome is read from block states, entity lists, effects and
 * dropped ItemEntity stacks. Random rules are tested over many trials against wide bounds, so a
 * run does not hinge on one roll.
 */
package net.mcreator.devoulverofgods;

import static java.util.Collections.frequency;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.entity.EntityType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.mcreator.devoulverofgods.init.*;
import net.minecraft.core.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

class WorldTest extends ModTest {
	/**
	 * 1000 damage is far above any health used here, so one call kills; by becomes the damage
	 * source's entity, which lets the rising test tell a zombie killer from a villager.
	 */
	private static void kill(LivingEntity e, Entity by) { e.hurt(new DamageSource(by), 1000); }

	/**
	 * Spawns and kills the n mobs one after another, then returns every item lying in the level,
	 * including any left by earlier kills in the same test.
	 */
	private List<Item> drops(int n, Supplier<? extends LivingEntity> mob) {
		for (int i = 0; i < n; i++) kill(mob.get(), null);
		return items();
	}

	private List<Item> items() { return all(ItemEntity.class).stream().map(e -> e.getItem().getItem()).toList(); }

	private Hoglin hoglin(boolean baby) {
		Hoglin h = spawn(HOGLIN, 0, 64, 0);
		h.setBaby(baby);
		return h;
	}

	/**
	 * The snowball is owned by a fresh spider; only the web_projectile tag marks it as a web,
	 * which the untagged shot at x=6 checks.
	 */
	private void web(boolean tagged, HitResult hit) {
		Snowball s = new Snowball(level, SPIDER.create(level));
		if (tagged) s.getTags().add("web_projectile");
		s.hit(hit);
	}

	/**
	 * The hit point is the block's corner; the web lands on the adjacent block, e.g. face(0, 64,
	 * 0, EAST) gives a cobweb at (1, 64, 0).
	 */
	private static BlockHitResult face(int x, int y, int z, Direction d) { return new BlockHitResult(new Vec3(x, y, z), d, new BlockPos(x, y, z)); }

	/**
	 * The caller's stack object goes into the hand, so count changes made by the trade show in it
	 * afterwards.
	 */
	private InteractionResult offer(Player p, Entity to, ItemStack stack) {
		p.setItemSlot(EquipmentSlot.MAINHAND, stack);
		return p.interactOn(to, MAIN_HAND);
	}

	@Test // 26
	void aCoreNearAPlayerBuffsThemAndIsListed() {
		// p is 16 blocks from the core and far about 43.9 (the square root of 16² + 40²), so the
		// buff reach lies between them.
		Player p = player(0, 64, 0), far = player(0, 64, 40);
		set(16, 64, 0, DevoulverOfGodsModBlocks.CORE_BLOCK.get());
		tick(80);
		assertEquals(List.of(new BlockPos(16, 64, 0)), CoreBlockManager.levelCores.get(level));
		// Amplifiers are one below the effect level: Speed II, Jump Boost II, Haste I, Resistance
		// I.
		assertEquals(List.of(1, 1, 0, 0), List.of("speed", "jump_boost", "haste", "resistance").stream().map(e -> p.getEffect(e).getAmplifier()).toList());
		assertNull(far.getEffect("speed"));
		set(16, 64, 0, Blocks.AIR);
		tick(20);
		// Once the block is gone the level's list is empty, not missing, so a broken core stops
		// being tracked.
		assertEquals(List.of(), CoreBlockManager.levelCores.get(level));
	}

	@Test // 27
	void monstersWithin32OfACoreDropTheirTargetGoToItAndBreakIt() {
		Player p = player(0, 64, 0);
		p.gameMode = Player.GameType.CREATIVE; // SiegeAI would retake a survival player at once
		Block core = DevoulverOfGodsModBlocks.CORE_BLOCK.get();
		set(5, 64, 0, core);
		// Distances to the core at x=5 are 1, 25 and 35, putting the 32-block radius between near
		// and away.
		Zombie at = spawn(ZOMBIE, 6, 64, 0), near = spawn(ZOMBIE, 30, 64, 0), away = spawn(ZOMBIE, 40, 64, 0);
		List.of(at, near, away).forEach(z -> z.setTarget(p));
		tick(20);
		assertNull(near.getTarget());
		assertEquals(new BlockPos(5, 64, 0), BlockPos.containing(near.getNavigation().pathTarget));
		assertSame(p, away.getTarget());
		assertNotEquals(new BlockPos(5, 64, 0), BlockPos.containing(away.getNavigation().pathTarget));
		// Gives the zombies time to walk over and break the core; it must drop as exactly one
		// item.
		tick(1100);
		assertEquals(Blocks.AIR, block(5, 64, 0));
		assertEquals(1, frequency(items(), core.asItem()));
	}

	@Test // 28
	void aMobsDeathDropsMoonAshOneTimeInAHundred() {
		// 3000 kills at 1 in 100 expect 30 moon ash; the bounds 13 to 49 allow for chance.
		int ash = frequency(drops(3000, () -> spawn(VILLAGER, 0, 64, 0)), DevoulverOfGodsModItems.MOONASH.get());
		assertTrue(ash > 12 && ash < 50, "" + ash);
	}

	@Test // 29
	void fromDayThreeAnimalsDropRotInsteadOfMeat() {
		// 72000 is 3 × 24000, the first tick of day 3; 71999 below is the last tick of day 2.
		level.dayTime = 72000;
		List<Item> d = drops(1000, () -> hoglin(false));
		assertEquals(0, frequency(d, Items.PORKCHOP));
		int flesh = frequency(d, Items.ROTTEN_FLESH), bone = frequency(d, Items.BONE), eye = frequency(d, DevoulverOfGodsModItems.ROTTENEYE.get());
		// The bounds are centred on 800 rotten flesh, 500 bones and 300 rotten eyes per 1000
		// kills.
		assertTrue(flesh > 740 && flesh < 860 && bone > 440 && bone < 560 && eye > 250 && eye < 350, flesh + " " + bone + " " + eye);
	}

	@Test // 29
	void babiesDropNoRotAndBeforeDayThreeMeatStays() {
		level.dayTime = 72000;
		// allMatch also holds on an empty list, so this forbids any item but moon ash without
		// requiring drops.
		assertTrue(drops(30, () -> hoglin(true)).stream().allMatch(i -> i == DevoulverOfGodsModItems.MOONASH.get()));
		level.dayTime = 71999;
		List<Item> d = drops(30, () -> hoglin(false));
		// d also holds the moon ash left by the baby kills, which none of these three counts
		// include.
		assertEquals(List.of(30, 0, 0), List.of(frequency(d, Items.PORKCHOP), frequency(d, Items.ROTTEN_FLESH), frequency(d, Items.BONE)));
	}

	@Test // 30
	void aboutAThirdOfZombifiedPiglinsAreKeptFromJoining() {
		for (int i = 0; i < 1000; i++) spawn(ZOMBIFIED_PIGLIN, 0, 64, 0);
		int joined = all(ZombifiedPiglin.class).size();
		// Of 1000 spawns about 700 are expected to join, so roughly 30% are turned away.
		assertTrue(joined > 640 && joined < 760, "" + joined);
		level.addLegacyChunkEntities(all(ZombifiedPiglin.class).stream().map(Entity.class::cast));
		assertEquals(joined * 2, all(ZombifiedPiglin.class).size()); // the saved ones all join again
	}

	@Test // 31
	void aWebProjectileLeavesACobwebFor200Ticks() {
		set(0, 64, 0, Blocks.COBBLESTONE);
		web(true, face(0, 64, 0, Direction.EAST));
		// An entity hit uses the floored hit point, so (3.5, 64.2, 0.5) gives a cobweb at (3, 64,
		// 0).
		web(true, new HitResult(new Vec3(3.5, 64.2, 0.5), HitResult.Type.ENTITY));
		tick(199);
		assertEquals(List.of(Blocks.COBWEB, Blocks.COBWEB), List.of(block(1, 64, 0), block(3, 64, 0)));
		tick(1);
		// The 200th tick clears both webs while the struck cobblestone stays.
		assertEquals(List.of(Blocks.AIR, Blocks.AIR, Blocks.COBBLESTONE), List.of(block(1, 64, 0), block(3, 64, 0), block(0, 64, 0)));
	}

	@Test // 31
	void websOnlyReplaceReplaceableBlocksAndSpareWhatReplacedThem() {
		set(0, 65, 0, Blocks.GRASS_BLOCK);
		set(2, 65, 0, Blocks.SHORT_GRASS);
		// The grass block above is not replaceable, so no web appears there.
		web(true, face(0, 64, 0, Direction.UP));
		web(true, face(2, 64, 0, Direction.UP));
		web(true, face(4, 64, 0, Direction.UP));
		// Untagged snowballs leave nothing, so (6, 65, 0) stays air.
		web(false, face(6, 64, 0, Direction.UP));
		assertEquals(List.of(Blocks.GRASS_BLOCK, Blocks.COBWEB, Blocks.AIR), List.of(block(0, 65, 0), block(2, 65, 0), block(6, 65, 0)));
		set(4, 65, 0, Blocks.COBBLESTONE);
		tick(200);
		// The cobblestone put in the web's place at x=4 survives the timed removal, while the web
		// that replaced short grass at x=2 turns to air.
		assertEquals(List.of(Blocks.GRASS_BLOCK, Blocks.AIR, Blocks.COBBLESTONE), List.of(block(0, 65, 0), block(2, 65, 0), block(4, 65, 0)));
	}

	@Test // 32
	void villagersCannotBeTradedWithWhateverIsHeld() {
		Entity v = spawn(VILLAGER, 1, 64, 0);
		Player p = player(0, 64, 0);
		// Every held item, including an empty hand, gets PASS.
		for (Item held : List.of(Items.AIR, Items.ROTTEN_FLESH, Items.IRON_SWORD))
			assertEquals(PASS, offer(p, v, new ItemStack(held)), held.toString());
	}

	@Test // 33
	void anUntargetedWitchTradesOneItemForAHealingOrStrengthPotion() {
		Witch w = spawn(WITCH, 1, 64, 0); // before the player: no target
		Player p = player(0, 64, 0);
		for (Item item : List.of(Items.ROTTEN_FLESH, Items.BONE, Items.GUNPOWDER)) {
			ItemStack stack = new ItemStack(item, 2);
			// Each stack holds 2, so two trades succeed and the third finds it empty and passes.
			assertEquals(List.of(SUCCESS, SUCCESS, PASS), List.of(offer(p, w, stack), offer(p, w, stack), offer(p, w, stack)));
		}
		List<ItemEntity> potions = all(ItemEntity.class);
		// Three items traded twice each give 6 dropped potions, and both kinds must appear among
		// them.
		assertEquals(6, potions.size());
		assertTrue(potions.stream().allMatch(i -> i.getItem().is(Items.POTION)));
		assertEquals(Set.of("healing", "strength"), Set.copyOf(potions.stream().map(i -> i.getItem().potion).toList()));
	}

	@Test // 33
	void aWitchWithATargetOrOfferedAnotherItemTradesNothing() {
		Witch w = spawn(WITCH, 1, 64, 0);
		Player p = player(0, 64, 0);
		ItemStack sword = new ItemStack(Items.IRON_SWORD, 2), bone = new ItemStack(Items.BONE, 2);
		assertEquals(PASS, offer(p, w, sword));
		w.setTarget(p);
		assertEquals(PASS, offer(p, w, bone));
		// Both refusals leave the stacks at 2 and drop nothing.
		assertEquals(List.of(2, 2, 0), List.of(sword.getCount(), bone.getCount(), all(ItemEntity.class).size()));
	}

	@Test // 39
	void phantomsTakeNoFireDamageAndStopBurning() {
		Phantom ph = spawn(PHANTOM, 0, 64, 0);
		ph.setRemainingFireTicks(100);
		assertFalse(ph.hurt(ph.damageSources().onFire(), 5));
		// The fire damage is refused, health stays 20 and the remaining fire is cleared to 0.
		assertEquals(List.of(20f, 0), List.of(ph.getHealth(), ph.getRemainingFireTicks()));
		assertTrue(ph.hurt(new DamageSource(null), 5));
		// Other damage still lands on phantoms, and fire still hurts zombies.
		assertTrue(spawn(ZOMBIE, 0, 64, 0).hurt(ph.damageSources().onFire(), 5));
	}

	@Test // 40
	void aDyingCreeperLeavesTntThatGoesOff40TicksLaterAndSparesMonsters() {
		kill(spawn(CREEPER, 2, 64, 3), null);
		PrimedTnt tnt = all(PrimedTnt.class).get(0);
		// The TNT takes the creeper's exact position.
		assertEquals(List.of(2.0, 64.0, 3.0), List.of(tnt.getX(), tnt.getY(), tnt.getZ()));
		Zombie z = spawn(ZOMBIE, 2, 64, 4);
		Player p = player(2, 64, 9);
		// After 39 ticks the fuse is still running and the player, 6 blocks away, is unhurt; the
		// 40th tick sets it off.
		tick(39);
		assertEquals(List.of(true, 20f), List.of(tnt.isAlive(), p.getHealth()));
		tick(1);
		// The zombie 1 block from the blast keeps full health while the farther player is hurt.
		assertEquals(List.of(false, z.getMaxHealth(), true), List.of(tnt.isAlive(), z.getHealth(), p.getHealth() < 20));
	}

	@Test // 41
	void aDyingZombieSplitsIntoTwoHalfHealthZombiesThatDontSplit() {
		kill(spawn(ZOMBIE, 0, 64, 0), null);
		List<Zombie> split = all(Zombie.class);
		assertEquals(2, split.size());
		// Each of the 2 zombies starts at half its own maximum health.
		for (Zombie z : split) assertEquals(z.getMaxHealth() / 2, z.getHealth());
		kill(split.get(0), null);
		// Killing a split zombie adds no new ones, leaving only its twin.
		assertEquals(List.of(split.get(1)), all(Zombie.class));
	}

	@Test // 42
	void anAnimalKilledByAZombieRisesAsAZombieOfItsAge() {
		Zombie killer = spawn(ZOMBIE, 9, 64, 0);
		// A villager killer raises nothing, so only the zombie killer is in the list.
		kill(hoglin(false), spawn(VILLAGER, 0, 64, 0));
		assertEquals(1, all(Zombie.class).size());
		kill(hoglin(false), killer);
		kill(hoglin(true), killer);
		// Index 0 is the killer, so the two risen zombies follow in kill order.
		List<Zombie> risen = all(Zombie.class).subList(1, 3);
		assertEquals(List.of(false, true), risen.stream().map(Zombie::isBaby).toList());
		// The adult rises where the hoglin stood, at x=0, not beside the killer at x=9.
		assertEquals(0.0, risen.get(0).getX());
	}

	@Test // 43
	void creeperAndTntExplosionsLeaveMonstersOut() {
		Zombie z = spawn(ZOMBIE, 0, 64, 5);
		LivingEntity v = spawn(VILLAGER, 0, 64, -5), p = player(5, 64, 0);
		for (Entity source : List.of(spawn(CREEPER, 0, 64, 0), TNT.create(level), spawn(BLAZE, 0, 80, 0))) {
			level.explode(source, 0, 64, 0, 3);
			// Only the blaze source hurts the zombie; the villager and player are hurt by all
			// three, so the source and not the blast point decides who is spared.
			assertEquals(List.of(!(source instanceof Blaze), false, false), List.of(z.getHealth() == z.getMaxHealth(), v.getHealth() == 20, p.getHealth() == 20));
			List.of(z, v, p).forEach(e -> e.setHealth(e.getMaxHealth()));
		}
	}
}
