// Stand-in for the game's Item: its properties, and the block items by block.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Item {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	public final Properties properties;

	public Item(Properties properties) { this.properties = properties; }

	public boolean isCorrectToolForDrops(BlockState state) { return false; }

	public static class Properties {
		public FoodProperties food;
		public int maxStackSize = 64;
		public ResourceKey<JukeboxSong> jukeboxSong;

		public Properties food(FoodProperties food) { this.food = food; return this; }
		public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
		public Properties jukeboxPlayable(ResourceKey<JukeboxSong> song) { jukeboxSong = song; return this; }
	}
}
