// Stand-in for the game's BiomeTags.
package net.minecraft.tags;

import net.minecraft.world.level.biome.Biome;

public class BiomeTags {
	public static final TagKey<Biome> IS_RIVER = new TagKey<>("minecraft:is_river");
	public static final TagKey<Biome> IS_OCEAN = new TagKey<>("minecraft:is_ocean");
	public static final TagKey<Biome> HAS_OCEAN_RUIN_WARM = new TagKey<>("minecraft:has_structure/ocean_ruin_warm");
}
