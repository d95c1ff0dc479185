// Stand-in for the game's EntityType: a name, a factory and the default attributes.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.AbstractFish;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

	public static final EntityType<Player> PLAYER = of("player", Player::new, 20, 0.1);
	/**
	 * With a null factory, create throws NullPointerException here, while the game's item,
	 * snowball and fireball types build their entities.
	 */
	public static final EntityType<ItemEntity> ITEM = of("item", null);
	public static final EntityType<Snowball> SNOWBALL = of("snowball", null);
	public static final EntityType<SmallFireball> SMALL_FIREBALL = of("small_fireball", null);
	public static final EntityType<LargeFireball> FIREBALL = of("fireball", null);
	public static final EntityType<Arrow> ARROW = of("arrow", Arrow::new);
	public static final EntityType<PrimedTnt> TNT = of("tnt", PrimedTnt::new);
	public static final EntityType<Zombie> ZOMBIE = of("zombie", Zombie::new, 20, 0.23, 35, 3);
	public static final EntityType<ZombifiedPiglin> ZOMBIFIED_PIGLIN = of("zombified_piglin", ZombifiedPiglin::new, 20, 0.23, 35, 5);
	public static final EntityType<Skeleton> SKELETON = of("skeleton", Skeleton::new, 20, 0.25, 16, 2);
	public static final EntityType<WitherSkeleton> WITHER_SKELETON = of("wither_skeleton", WitherSkeleton::new, 20, 0.25, 16, 4);
	public static final EntityType<Spider> SPIDER = of("spider", Spider::new, 16, 0.3, 16, 2);
	public static final EntityType<Creeper> CREEPER = of("creeper", Creeper::new, 20, 0.25, 16, 2);
	public static final EntityType<EnderMan> ENDERMAN = of("enderman", EnderMan::new, 40, 0.3, 64, 7);
	public static final EntityType<Witch> WITCH = of("witch", Witch::new, 26, 0.25, 16, 2);
	/**
	 * Builds an unnamed AbstractIllager subclass, while the game's pillager type makes a Pillager.
	 */
	public static final EntityType<AbstractIllager> PILLAGER = of("pillager", (t, l) -> new AbstractIllager(t, l) {}, 24, 0.35, 32, 5);
	public static final EntityType<Piglin> PIGLIN = of("piglin", Piglin::new, 16, 0.35, 16, 5);
	public static final EntityType<Blaze> BLAZE = of("blaze", Blaze::new, 20, 0.23, 48, 6);
	public static final EntityType<Phantom> PHANTOM = of("phantom", Phantom::new, 20, 0.7, 16, 2);
	public static final EntityType<Ghast> GHAST = of("ghast", Ghast::new, 10, 0.7, 100);
	public static final EntityType<Slime> SLIME = of("slime", Slime::new, 1, 0.2, 16, 1);
	public static final EntityType<MagmaCube> MAGMA_CUBE = of("magma_cube", MagmaCube::new, 1, 0.2, 16, 1);
	public static final EntityType<Hoglin> HOGLIN = of("hoglin", Hoglin::new, 40, 0.3, 16, 6);
	public static final EntityType<IronGolem> IRON_GOLEM = of("iron_golem", IronGolem::new, 100, 0.25, 16, 15);
	public static final EntityType<Villager> VILLAGER = of("villager", Villager::new, 20, 0.5, 48);
	public static final EntityType<Squid> SQUID = of("squid", Squid::new, 10, 0.7, 16);
	public static final EntityType<AbstractFish> COD = fish("cod");
	public static final EntityType<AbstractFish> SALMON = fish("salmon");
	public static final EntityType<AbstractFish> TROPICAL_FISH = fish("tropical_fish");
	public static final EntityType<AbstractFish> PUFFERFISH = fish("pufferfish");

	private final String name;
	private final EntityFactory<T> factory;
	/**
	 * Default attributes sit on the type here, while the game registers them apart from
	 * EntityType.
	 */
	public final Map<String, Double> attributes = new LinkedHashMap<>();

	private EntityType(String name, EntityFactory<T> factory) { this.name = name; this.factory = factory; }

	// The defaults, in order: max health, movement speed, follow range, attack damage; a type
	// given fewer lacks the rest.
	private static <T extends Entity> EntityType<T> of(String name, EntityFactory<T> factory, double... defaults) {
		EntityType<T> type = new EntityType<>(name, factory);
		for (int i = 0; i < defaults.length; i++) type.attributes.put(Attributes.ALL[i], defaults[i]);
		return type;
	}

	/**
	 * Each fish type builds an unnamed AbstractFish, while the game uses Cod, Salmon, TropicalFish
	 * and Pufferfish.
	 */
	private static EntityType<AbstractFish> fish(String name) { return of(name, (t, l) -> new AbstractFish(t, l) {}, 3, 0.7, 16); }

	public T create(Level level) { return factory.create(this, level); }
	@Override
	public String toString() { return name; }
}
