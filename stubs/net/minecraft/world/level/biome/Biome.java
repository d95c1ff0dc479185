// Stand-in for the game's Biome: its temperature and colours.
package net.minecraft.world.level.biome;

public record Biome(float baseTemperature, int grassColor, int foliageColor, int waterColor) {
	public float getBaseTemperature() { return baseTemperature; }
}
