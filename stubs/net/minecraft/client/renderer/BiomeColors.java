// Stand-in for the game's BiomeColors: the colours of the biome at a position.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class BiomeColors {
	public static int getAverageGrassColor(Level level, BlockPos pos) { return level.getBiome(pos).value().grassColor(); }
	public static int getAverageFoliageColor(Level level, BlockPos pos) { return level.getBiome(pos).value().foliageColor(); }
	public static int getAverageWaterColor(Level level, BlockPos pos) { return level.getBiome(pos).value().waterColor(); }
}
