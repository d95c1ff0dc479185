// Stand-in for the game's BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
	private final Direction direction;
	private final BlockPos pos;

	public BlockHitResult(Vec3 location, Direction direction, BlockPos pos) { super(location, Type.BLOCK); this.direction = direction; this.pos = pos; }

	public BlockPos getBlockPos() { return pos; }
	public Direction getDirection() { return direction; }
}
