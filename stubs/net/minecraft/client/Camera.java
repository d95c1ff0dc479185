// Stand-in for the game's Camera: the fluid it is in.
package net.minecraft.client;

import net.minecraft.world.level.material.FogType;

public class Camera {
	public FogType fluid = FogType.NONE;

	public FogType getFluidInCamera() { return fluid; }
}
