// Stand-in for the game's BlockColor.
package net.minecraft.client.color.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockColor {
	/**
	 * The game passes a BlockAndTintGetter here, not a Level.
	 */
	int getColor(BlockState state, Level level, BlockPos pos, int tintIndex);
}
