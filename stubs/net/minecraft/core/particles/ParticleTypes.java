// Stand-in for the game's ParticleTypes: particles are only named, never drawn.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final String LAVA = "lava", FLAME = "flame", SMOKE = "smoke", ITEM_SLIME = "item_slime";
}
