/*
 * An AI goal that makes a blaze fire small fireballs at its target in rapid succession. canUse
 * needs a living target. tick keeps the blaze looking at the target and, once the cooldown reaches
 * zero, fires whenever the target is visible within 20 blocks.
 */
package net.mcreator.devoulverofgods;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.phys.Vec3;

public class BlazeMachineGunAI extends Goal {
    private final Blaze blaze;
    /**
     * Starts at 0, so the first tick with the target in sight and range fires at once.
     */
    private int shootCooldown = 0;

    public BlazeMachineGunAI(Blaze blaze) {
        this.blaze = blaze;
    }

    @Override
    public boolean canUse() {
        return blaze.getTarget() != null && blaze.getTarget().isAlive();
    }

    @Override
    public void tick() {
        LivingEntity target = blaze.getTarget();
        if (target == null) return;

        blaze.getLookControl().setLookAt(target, 30.0F, 30.0F);

        if (shootCooldown > 0) {
            shootCooldown--;
            return;
        }

        // 400 is 20 squared, so the range is under 20 blocks. Out of range, the cooldown stays at
        // 0 and the blaze fires as soon as the target comes in.
        if (blaze.hasLineOfSight(target) && blaze.distanceToSqr(target) < 400.0) {

            // Aims from the blaze's mid-height to the target's mid-height rather than between
            // feet.
            Vec3 direction = target.position().add(0, target.getEyeHeight() * 0.5, 0)
                    .subtract(blaze.position().add(0, blaze.getEyeHeight() * 0.5, 0));

            SmallFireball fireball = new SmallFireball(blaze.level(), blaze, direction.normalize());
            // Only Y is replaced, with the blaze's mid-height. X and Z stay as the constructor set
            // them.
            fireball.setPos(fireball.getX(), blaze.getY() + (blaze.getEyeHeight() / 2.0), fireball.getZ());

            blaze.level().addFreshEntity(fireball);
            blaze.playSound(SoundEvents.BLAZE_SHOOT, 1.0F, 1.0F);

            // After a shot the next five ticks only count down, so shots come every sixth tick.
            shootCooldown = 5;
        }
    }
}
