/*
 * Drives a monster to reach a player whatever the terrain. canUse keeps a live target or adopts
 * the nearest player within 128 blocks, even one out of sight. Each tick, tick first either
 * continues an unfinished block break or paths toward the target. It then handles crowding, then
 * pillars up under itself when the target is close and above, and otherwise digs through the block
 * ahead. While targetBlock is set, tick does nothing but mine, and cancelMining is the one place
 * that clears the mining fields and the crack overlay.
 */
package net.mcreator.devoulverofgods;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * SiegeAI: chases the nearest player, pillars up towards targets above and mines through blocking terrain.
 */
public class SiegeAI extends Goal {
    private final Monster mob;
    private int cooldown = 0;
    /**
     * Consecutive ticks in which the mob moved less than 0.1 blocks (squared distance under 0.01).
     * A count above 5 allows pillaring and a count above 10 allows digging.
     */
    private int stuckTicks = 0;
    private Vec3 lastPos = Vec3.ZERO;
    private BlockPos targetBlock = null;
    /**
     * Fraction of the current block broken, from 0 up to 1. It is reset whenever the mined block
     * changes or mining is cancelled.
     */
    private float breakProgress = 0;
    private int lastBreakAnimation = -1;
    public SiegeAI(Monster mob) { this.mob = mob; }
    @Override
    public boolean canUse() {
        if (this.mob.getTarget() != null && this.mob.getTarget().isAlive()) return true;
        Player p = this.mob.level().getNearestPlayer(TargetingConditions.forCombat().range(128.0).ignoreLineOfSight(), this.mob, this.mob.getX(), this.mob.getY(), this.mob.getZ());
        if (p != null) { this.mob.setTarget(p); return true; } return false;
    }
    @Override
    public void tick() {
        LivingEntity target = this.mob.getTarget();
        Level level = this.mob.level();
        if (target == null || level.isClientSide()) return;
        this.mob.getLookControl().setLookAt(target, 30.0F, 30.0F);
        if (this.mob.position().distanceToSqr(this.lastPos) < 0.01) this.stuckTicks++;
        else this.stuckTicks = 0;
        this.lastPos = this.mob.position();
        boolean isMining = this.targetBlock != null;
        if (isMining) {
            this.mob.getNavigation().stop();
            // Mining is abandoned if the block is more than 4 blocks away (16 squared) or has
            // already become air. Otherwise the tick returns after one break step, skipping all
            // movement logic.
            if (this.mob.distanceToSqr(Vec3.atCenterOf(this.targetBlock)) > 16.0 || level.getBlockState(this.targetBlock).isAir()) cancelMining(level);
            else { tryBreakBlock(level, this.targetBlock); return; }
        } else { if (this.mob.getNavigation().isDone()) this.mob.getNavigation().moveTo(target, 1.2); }
        if (this.mob.horizontalCollision && !isMining) {
            this.mob.getJumpControl().jump();
            // When the mob is pushing against a wall with other monsters within about a block, it
            // gets an upward velocity of 0.35 and its fall distance is cleared, so it can climb
            // over the crowd without fall damage.
            List<Monster> crowd = level.getEntitiesOfClass(Monster.class, this.mob.getBoundingBox().inflate(0.8, 1.0, 0.8), (m) -> m != this.mob);
            if (!crowd.isEmpty()) { Vec3 motion = this.mob.getDeltaMovement(); this.mob.setDeltaMovement(motion.x, 0.35, motion.z); this.mob.fallDistance = 0; }
        }
        if (this.cooldown > 0) { this.cooldown--; return; }
        double dX = target.getX() - this.mob.getX();
        double dZ = target.getZ() - this.mob.getZ();
        double distSqXZ = dX*dX + dZ*dZ;
        // Normalizes the horizontal direction to the target. The length check avoids dividing by
        // zero when the mob stands directly below or above it.
        double length = Math.sqrt(distSqXZ); if (length > 0) { dX /= length; dZ /= length; }
        // Pillars only when the target is more than 1.5 blocks higher and within 4 blocks
        // horizontally (16 squared).
        if (target.getY() > this.mob.getY() + 1.5 && distSqXZ < 16.0) {
            if (this.mob.horizontalCollision || this.stuckTicks > 5) {
                BlockPos mobPos = this.mob.blockPosition();
                // The feet position is captured first and the mob is then lifted 1.1 blocks, so
                // the cobblestone placed at that old position ends up under it rather than inside
                // it.
                this.mob.setPos(this.mob.getX(), this.mob.getY() + 1.1, this.mob.getZ());
                level.setBlockAndUpdate(mobPos, Blocks.COBBLESTONE.defaultBlockState());
                this.cooldown = 15; this.stuckTicks = 0; return;
            }
        }
        if (this.mob.horizontalCollision || this.stuckTicks > 10) {
            // Probes 1.5 blocks along the direction to the target. The head-height block is tried
            // first, and the feet-level block is tried only when the head block is air, fluid or
            // unbreakable.
            BlockPos face = BlockPos.containing(this.mob.getX() + dX * 1.5, this.mob.getY() + 1.0, this.mob.getZ() + dZ * 1.5);
            BlockPos legs = BlockPos.containing(this.mob.getX() + dX * 1.5, this.mob.getY(), this.mob.getZ() + dZ * 1.5);
            if (!tryBreakBlock(level, face)) tryBreakBlock(level, legs);
        }
    }
    private void cancelMining(Level level) {
        if (this.targetBlock != null) { level.destroyBlockProgress(this.mob.getId(), this.targetBlock, -1); this.targetBlock = null; this.breakProgress = 0; this.lastBreakAnimation = -1; }
    }
    /**
     * Advances breaking of pos by one tick and returns whether the block can be mined at all. Air,
     * fluids and blocks with negative destroy speed return false, and also cancel mining if they
     * were the current target.
     */
    private boolean tryBreakBlock(Level level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        if (state.isAir() || !state.getFluidState().isEmpty() || state.getDestroySpeed(level, pos) < 0) {
            if (this.targetBlock != null && this.targetBlock.equals(pos)) cancelMining(level); return false;
        }
        if (this.targetBlock == null || !this.targetBlock.equals(pos)) { cancelMining(level); this.targetBlock = pos; }
        float hardness = state.getDestroySpeed(level, pos);
        // Instant-break blocks have hardness 0, so they are treated as 0.1 to keep the division
        // finite. Such a block breaks in 3 ticks bare-handed (0.04 / 0.1 = 0.4 per tick).
        if (hardness == 0.0F) hardness = 0.1F;
        float speed = 0.04F;
        if (this.mob.getMainHandItem().getItem() instanceof TieredItem tool) {
            if (this.mob.getMainHandItem().isCorrectToolForDrops(state)) speed += tool.getTier().getSpeed() * 0.03F;
            else speed += 0.01F;
        }
        // For example, stone (hardness 1.5) bare-handed gains 0.04 / 1.5, about 0.027 per tick,
        // and breaks after 38 ticks. A tiered tool adds its tier speed times 0.03 when it is the
        // correct tool for the block, and 0.01 when it is not.
        this.breakProgress += (speed / hardness);
        if (level.random.nextInt(5) == 0) this.mob.swing(InteractionHand.MAIN_HAND);
        // Progress times 10 gives crack stages 0 to 9, and an update is sent only when the stage
        // changes. When progress reaches 1 the block is destroyed without drops, and a 5-tick
        // cooldown follows.
        int animation = (int)(this.breakProgress * 10.0F);
        if (animation != this.lastBreakAnimation) { level.destroyBlockProgress(this.mob.getId(), pos, animation); this.lastBreakAnimation = animation; }
        if (this.breakProgress >= 1.0F) { level.destroyBlock(pos, false); cancelMining(level); this.cooldown = 5; this.stuckTicks = 0; }
        return true;
    }
}
