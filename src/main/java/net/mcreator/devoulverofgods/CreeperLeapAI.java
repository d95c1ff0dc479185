/*
 * An AI goal that launches a grounded creeper at its target when the target is more than 3 and
 * less than 7 blocks away (squared 9 and 49). start sets its velocity once.
 */
package net.mcreator.devoulverofgods;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.phys.Vec3;

public class CreeperLeapAI extends Goal {
    private final Creeper creeper;

    public CreeperLeapAI(Creeper creeper) {
        this.creeper = creeper;
    }

    @Override
    public boolean canUse() {
        LivingEntity target = creeper.getTarget();
        return target != null && target.isAlive() &&
                creeper.distanceToSqr(target) > 9.0 && creeper.distanceToSqr(target) < 49.0 &&
                creeper.onGround();
    }

    @Override
    public void start() {
        LivingEntity target = creeper.getTarget();
        if (target != null) {
            // The horizontal push comes from a normalized 3D vector. A target straight above gives
            // x = z = 0, so the creeper only hops up by 0.5.
            Vec3 vec3 = target.position().subtract(creeper.position()).normalize();
            creeper.setDeltaMovement(vec3.x * 0.8, 0.5, vec3.z * 0.8);
        }
    }
}
