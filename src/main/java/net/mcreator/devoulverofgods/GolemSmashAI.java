/*
 * While the golem has a living target, this goal breaks blocks when the golem is pushing into a
 * wall, or when the target stands over a block above it within four blocks horizontally. It clears
 * a three-block-high column about 1.5 blocks ahead along its look direction. When the target is
 * closer, it also breaks the block under the target.
 */
package net.mcreator.devoulverofgods;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class GolemSmashAI extends Goal {
	private final IronGolem golem;
	private int cooldown = 0;

	public GolemSmashAI(IronGolem golem) {
		this.golem = golem;
	}

	@Override
	public boolean canUse() {
		return golem.getTarget() != null && golem.getTarget().isAlive();
	}

	@Override
	public void tick() {
		LivingEntity target = golem.getTarget();
		if (target == null)
			return;

		if (cooldown > 0) {
			cooldown--;
			return;
		}

		double dX = target.getX() - golem.getX();
		double dZ = target.getZ() - golem.getZ();
		double distSqXZ = dX * dX + dZ * dZ;

		// distSqXZ is squared. A target 2 blocks up and 3.5 across (12.25) clears only the front
		// column. At 2.5 across (6.25, under 9), the block under the target is broken too.
		if (golem.horizontalCollision || (target.getY() > golem.getY() + 1.0D && distSqXZ < 16.0D)) {
			Level level = golem.level();
			Vec3 look = golem.getLookAngle();
			boolean brokeSomething = false;
			for (int y = 0; y <= 2; y++) {
				BlockPos pos = BlockPos.containing(golem.getX() + look.x * 1.5D, golem.getY() + y, golem.getZ() + look.z * 1.5D);
				// |= is not short-circuiting, so all three breakBlock calls run.
				brokeSomething |= breakBlock(level, pos);
			}
			// Только копаем вниз, если сверху реально слишком высоко
			if (target.getY() > golem.getY() + 1.0D && distSqXZ < 9.0D) {
				BlockPos underTarget = target.blockPosition().below();
				brokeSomething |= breakBlock(level, underTarget);
			}

			// The 15-call cooldown starts only after a block broke, so a failed attempt is retried
			// on the next call.
			if (brokeSomething) {
				golem.swing(InteractionHand.MAIN_HAND);
				golem.playSound(SoundEvents.IRON_GOLEM_ATTACK, 1.0F, 0.5F);
				cooldown = 15;
			}
		}
	}

	private boolean breakBlock(Level level, BlockPos pos) {
		BlockState state = level.getBlockState(pos);
		// Skips air, blocks holding fluid, and blocks with negative hardness; destroyBlock with
		// false drops no items.
		if (!state.isAir() && state.getFluidState().isEmpty() && state.getDestroySpeed(level, pos) >= 0.0F) {
			level.destroyBlock(pos, false);
			return true;
		}
		return false;
	}
}
