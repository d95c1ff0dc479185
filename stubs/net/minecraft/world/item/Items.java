// Stand-in for the game's Items: the vanilla items the mod names, and some armour and tools.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem.Type;

public class Items {
	/**
	 * These are plain items with no food properties, so the meats here can't be eaten as they can
	 * in the game, and potion and shield lack the game's own item classes.
	 */
	public static final Item AIR = item("air"), BEEF = item("beef"), COOKED_BEEF = item("cooked_beef"), PORKCHOP = item("porkchop"),
			COOKED_PORKCHOP = item("cooked_porkchop"), MUTTON = item("mutton"), COOKED_MUTTON = item("cooked_mutton"), CHICKEN = item("chicken"),
			COOKED_CHICKEN = item("cooked_chicken"), RABBIT = item("rabbit"), COOKED_RABBIT = item("cooked_rabbit"), ROTTEN_FLESH = item("rotten_flesh"),
			BONE = item("bone"), GUNPOWDER = item("gunpowder"), POTION = item("potion"), SHIELD = item("shield");
	public static final Item BOW = register("bow", new BowItem(new Item.Properties()));
	public static final Item CROSSBOW = register("crossbow", new CrossbowItem(new Item.Properties()));
	/**
	 * The swords here carry only a tier; the game's swords also have attack damage and attack
	 * speed.
	 */
	public static final Item STONE_SWORD = register("stone_sword", new SwordItem(Tier.STONE));
	public static final Item IRON_SWORD = register("iron_sword", new SwordItem(Tier.IRON));
	public static final Item IRON_PICKAXE = register("iron_pickaxe", new PickaxeItem(Tier.IRON));
	public static final Item IRON_AXE = register("iron_axe", new AxeItem(Tier.IRON));
	public static final Item IRON_SHOVEL = register("iron_shovel", new ShovelItem(Tier.IRON));
	public static final Item LEATHER_HELMET = armor("leather_helmet", Type.HELMET, 1), LEATHER_CHESTPLATE = armor("leather_chestplate", Type.CHESTPLATE, 3),
			LEATHER_LEGGINGS = armor("leather_leggings", Type.LEGGINGS, 2), LEATHER_BOOTS = armor("leather_boots", Type.BOOTS, 1);
	public static final Item IRON_HELMET = armor("iron_helmet", Type.HELMET, 2), IRON_CHESTPLATE = armor("iron_chestplate", Type.CHESTPLATE, 6),
			IRON_LEGGINGS = armor("iron_leggings", Type.LEGGINGS, 5), IRON_BOOTS = armor("iron_boots", Type.BOOTS, 2);
	public static final Item DIAMOND_HELMET = armor("diamond_helmet", Type.HELMET, 3), DIAMOND_CHESTPLATE = armor("diamond_chestplate", Type.CHESTPLATE, 8),
			DIAMOND_LEGGINGS = armor("diamond_leggings", Type.LEGGINGS, 6), DIAMOND_BOOTS = armor("diamond_boots", Type.BOOTS, 3);

	private static Item item(String name) { return register(name, new Item(new Item.Properties())); }
	private static Item armor(String name, Type type, int defense) { return register(name, new ArmorItem(type, defense)); }
	private static Item register(String name, Item item) { return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), item); }
}
