// Stand-in for the game's BlockState: one state a block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
	private final Block block;

	public BlockState(Block block) { this.block = block; }

	public Block getBlock() { return block; }
	public boolean is(Block b) { return block == b; }
	public boolean isAir() { return block.properties.air; }
	public boolean canBeReplaced() { return block.properties.replaceable; }
	/**
	 * Tells only whether the block is a liquid; the game gives the liquid's own fluid state.
	 */
	public FluidState getFluidState() { return new FluidState(!block.properties.liquid); }
	public float getDestroySpeed(Level level, BlockPos pos) { return block.properties.destroyTime; }
}
