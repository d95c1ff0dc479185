// Stand-in for the game's FluidState.
package net.minecraft.world.level.material;

public record FluidState(boolean isEmpty) {}
