/*
 * A goal that lets a falling monster place water on the ground just below it to cancel its fall,
 * then take the water back. Its state moves in one cycle: holding a bucket, water placed with
 * pickupTimer counting down, then water removed and the bucket held again. canUse stays true while
 * water is placed, so the goal keeps ticking until the pickup is done.
 */
package net.mcreator.devoulverofgods;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class MLGWaterDropAI extends Goal {
    private final Monster mob;
    /**
     * A flag only: the mob's real inventory is never checked, and it starts out holding a bucket.
     */
    private boolean hasWaterBucket = true;
    private BlockPos placedWaterPos = null;
    private int pickupTimer = 0;

    public MLGWaterDropAI(Monster mob) {
        this.mob = mob;
    }

    @Override
    public boolean canUse() {
        // The second test keeps the goal running after placement, even once the mob has stopped
        // falling, so the pickup still happens.
        if ((hasWaterBucket && mob.fallDistance > 5.0f && mob.getDeltaMovement().y < -0.4) || placedWaterPos != null) {
            return true;
        }
        return false;
    }

    @Override
    public void tick() {
        Level level = mob.level();

        // Condition to place water: falling fast and above 5 blocks
        if (hasWaterBucket && mob.fallDistance > 5.0f && mob.getDeltaMovement().y < -0.4) {
            BlockPos pos = mob.blockPosition();
            // Check 1-4 blocks below for ground
            for (int i = 1; i <= 4; i++) {
                BlockPos checkPos = pos.below(i);
                BlockState checkState = level.getBlockState(checkPos);
                if (!checkState.isAir() && checkState.getFluidState().isEmpty()) {
                    BlockPos waterPos = checkPos.above();
                    if (level.getBlockState(waterPos).canBeReplaced()) {
                        level.setBlockAndUpdate(waterPos, Blocks.WATER.defaultBlockState());
                        mob.swing(InteractionHand.MAIN_HAND);
                        mob.playSound(SoundEvents.BUCKET_EMPTY, 1.0f, 1.0f);
                        // Resetting at once means the landing counts as a fall of at most the
                        // distance left to the water.
                        mob.fallDistance = 0.0f;
                        hasWaterBucket = false;
                        placedWaterPos = waterPos;
                        pickupTimer = 15; // Wait ~0.75s before scooping up
                        break;
                    }
                }
            }
        }

        // Pickup the water drop block after a short delay
        if (placedWaterPos != null && !hasWaterBucket) {
            if (pickupTimer > 0) {
                pickupTimer--;
                // Zeroed on every tick while in water, so the fall is fully absorbed.
                if (mob.isInWater()) {
                    mob.fallDistance = 0.0f; // Fully cushion the fall!
                }
            } else {
                // Water that has already been replaced or removed is left alone, but the bucket
                // comes back either way.
                if (level.getBlockState(placedWaterPos).is(Blocks.WATER)) {
                    level.setBlockAndUpdate(placedWaterPos, Blocks.AIR.defaultBlockState());
                    mob.swing(InteractionHand.MAIN_HAND);
                    mob.playSound(SoundEvents.BUCKET_FILL, 1.0f, 1.0f);
                }
                hasWaterBucket = true;
                placedWaterPos = null;
            }
        }
    }
}
