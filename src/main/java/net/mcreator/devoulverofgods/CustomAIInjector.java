/*
 * On each server-side entity join, adds goals and target goals to the joining mob according to its
 * type; client-side joins are skipped. Four blocks run one after another rather than as one chain:
 * a Monster block with per-kind additions, a chain for phantoms, golems, villagers and ghasts, a
 * fish-or-squid chain, and a slime chain. Goals are added every time the handler runs for an
 * entity. Only the fish roll is remembered across joins, through entity tags.
 */
package net.mcreator.devoulverofgods;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.AbstractFish;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

@EventBusSubscriber
public class CustomAIInjector {

	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		if (event.getLevel().isClientSide())
			return;
		Entity entity = event.getEntity();

		// Every Monster gets the three goals below, then at most one kind-specific addition, from
		// the first matching branch of the else-if chain.
		if (entity instanceof Monster monster) {
			if (!(monster instanceof EnderMan) && !(monster instanceof ZombifiedPiglin)) {
				// mustSee is false, so this player target needs no line of sight; priority 1 puts
				// it ahead of the target goals added at 2 and 3.
				monster.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(monster, Player.class, false));
			}

			// Goals at lower numbers take precedence when their flags conflict, so the water-drop
			// goal outranks the swarm and siege goals.
			monster.goalSelector.addGoal(0, new MLGWaterDropAI(monster));
			monster.goalSelector.addGoal(1, new CoreSwarmAI(monster));
			monster.goalSelector.addGoal(2, new SiegeAI(monster));

			if (monster instanceof Zombie z) {
				z.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(z, Animal.class, true));
				z.goalSelector.addGoal(3, new ThrowAllyAI(z));
			} else if (monster instanceof Skeleton s && !(monster instanceof WitherSkeleton)) {
				s.goalSelector.addGoal(1, new SkeletonEvadeAI(s));
			} else if (monster instanceof Spider sp) {
				sp.goalSelector.addGoal(1, new SpiderWebAI(sp));
				sp.goalSelector.addGoal(2, new LeapAtTargetGoal(sp, 0.6F));
			} else if (monster instanceof Creeper c) {
				c.goalSelector.addGoal(1, new CreeperLeapAI(c));
			} else if (monster instanceof WitherSkeleton ws) {
				ws.goalSelector.addGoal(1, new WitherSkeletonTacticAI(ws));
			} else if (monster instanceof AbstractIllager ill) {
				// Illagers also hunt any mob in sight, but the predicate filters out other
				// illagers.
				ill.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(ill, Mob.class, true, t -> !(t instanceof AbstractIllager)));
			} else if (monster instanceof Witch w) {
				// instanceof also matches subclasses of NearestAttackableTargetGoal, so every such
				// target goal is removed, and the witch only fights back against whatever hurts
				// it.
				w.targetSelector.removeAllGoals(g -> g instanceof NearestAttackableTargetGoal);
				w.targetSelector.addGoal(1, new HurtByTargetGoal(w));
			} else if (monster instanceof Piglin p && !p.isBaby()) {
				// One in five adult piglins joining fresh, not loaded back from disk, spawns a hoglin
				// at the piglin's position. The hoglin is added to the level before the piglin mounts it.
				if (!event.loadedFromDisk() && p.level().random.nextFloat() < 0.2F) {
					Hoglin h = EntityType.HOGLIN.create(p.level());
					if (h != null) {
						h.setPos(p.getX(), p.getY(), p.getZ());
						p.level().addFreshEntity(h);
						p.startRiding(h);
					}
				}
				p.goalSelector.addGoal(1, new PiglinRapidFireAI(p));
			} else if (monster instanceof Blaze b) {
				b.goalSelector.addGoal(1, new BlazeMachineGunAI(b));
			}
		}

		if (entity instanceof Phantom ph) {
			// Both selectors are emptied, leaving PhantomBomberAI as the phantom's only goal and
			// no target goal at all.
			ph.goalSelector.removeAllGoals(g -> true);
			ph.targetSelector.removeAllGoals(g -> true);
			ph.goalSelector.addGoal(1, new PhantomBomberAI(ph));
		} else if (entity instanceof IronGolem ig) {
			ig.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(ig, Player.class, true));
			ig.goalSelector.addGoal(1, new GolemSmashAI(ig));
		} else if (entity instanceof Villager v) {
			v.goalSelector.addGoal(1, new VillagerPanicAI(v));
		} else if (entity instanceof Ghast g) {
			g.goalSelector.addGoal(1, new GhastMachineGunAI(g));
		}

		if (entity instanceof AbstractFish f) {
			// The checked_evil tag limits the 60% roll to once per fish; entity tags are saved
			// with the entity, so a reloaded fish keeps its earlier result.
			if (!f.getTags().contains("checked_evil")) {
				f.getTags().add("checked_evil");
				if (f.level().random.nextFloat() < 0.60F) {
					f.getTags().add("evil_fish");
					if (f.getAttribute(Attributes.MOVEMENT_SPEED) != null)
						f.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(1.5D);
				}
			}
			// This is checked on every join, not only after a winning roll, so an evil fish that
			// is loaded again gets its attack goals back.
			if (f.getTags().contains("evil_fish")) {
				f.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(f, Player.class, true));
				f.goalSelector.addGoal(1, new MeleeAttackGoal(f, 2.0D, true));
				f.goalSelector.addGoal(2, new LeapAtTargetGoal(f, 0.4F));
			}
		} else if (entity instanceof Squid s) {
			s.goalSelector.addGoal(0, new SquidFleeAI(s));
		}

		// MagmaCube is tested first because it is also a Slime; in the other order, magma cubes
		// would get the merge goal instead of the shockwave.
		if (entity instanceof MagmaCube mc) {
			mc.goalSelector.addGoal(1, new MagmaCubeShockwaveAI(mc));
		} else if (entity instanceof Slime slime) {
			slime.goalSelector.addGoal(1, new SlimeMergeAI(slime));
		}
	}
}
