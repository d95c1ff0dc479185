// Stand-in for the game's Blocks: the vanilla blocks the mod names, each with its block item.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
	public static final Block AIR = register("air", new Block(Properties.of().air()));
	public static final Block WATER = register("water", new Block(Properties.of().liquid().strength(100f, 100f)));
	public static final Block COBWEB = register("cobweb", new Block(Properties.of().strength(4f, 4f)));
	public static final Block COBBLESTONE = register("cobblestone", new Block(Properties.of().strength(2f, 6f).requiresCorrectToolForDrops()));
	public static final Block BEDROCK = register("bedrock", new Block(Properties.of().strength(-1f, 3600000f)));
	public static final Block GRASS_BLOCK = register("grass_block", new Block(Properties.of().strength(0.6f, 0.6f).sound(SoundType.GRASS)));
	public static final Block SHORT_GRASS = register("short_grass", plant());
	public static final Block TALL_GRASS = register("tall_grass", plant());
	public static final Block FERN = register("fern", plant());
	public static final Block LARGE_FERN = register("large_fern", plant());
	public static final Block VINE = register("vine", plant());
	public static final Block OAK_LEAVES = register("oak_leaves", leaves());
	public static final Block SPRUCE_LEAVES = register("spruce_leaves", leaves());
	public static final Block BIRCH_LEAVES = register("birch_leaves", leaves());
	public static final Block JUNGLE_LEAVES = register("jungle_leaves", leaves());
	public static final Block ACACIA_LEAVES = register("acacia_leaves", leaves());
	public static final Block DARK_OAK_LEAVES = register("dark_oak_leaves", leaves());

	/**
	 * Plants are plain blocks here, not the game's own grass, fern or vine block classes.
	 */
	private static Block plant() { return new Block(Properties.of().replaceable().sound(SoundType.GRASS)); }
	private static Block leaves() { return new LeavesBlock(Properties.of().strength(0.2f, 0.2f).sound(SoundType.GRASS)); }

	/**
	 * Registers each block's item together with the block, unlike the game, which does so in
	 * Items; air and liquids get no item here.
	 */
	private static Block register(String name, Block block) {
		ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
		if (!block.properties.air && !block.properties.liquid)
			BuiltInRegistries.ITEM.register(id, new BlockItem(block, new Item.Properties()));
		return BuiltInRegistries.BLOCK.register(id, block);
	}
}
