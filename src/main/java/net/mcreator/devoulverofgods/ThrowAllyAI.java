/*
 * Lets a zombie hurl a nearby monster at a distant target. When the target is more than 6 blocks
 * away horizontally and the cooldown has run out, the zombie takes the first monster within 2.5
 * blocks that is neither riding nor ridden. It teleports that monster 2 blocks above itself, sets
 * its velocity toward the target, and waits 60 ticks.
 */
package net.mcreator.devoulverofgods;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

public class ThrowAllyAI extends Goal {

    private final Zombie zombie;

    /**
     * Reset to 60 only after a throw. When no target is far enough or no ally qualifies, the check
     * runs again every tick.
     */
    private int throwCooldown = 0;

    public ThrowAllyAI(Zombie zombie) {
        this.zombie = zombie;
    }

    @Override
    public boolean canUse() {
        return zombie.getTarget() != null && zombie.getTarget().isAlive();
    }

    @Override
    public void tick() {
        if (throwCooldown > 0) {
            throwCooldown--;
            return;
        }

        // tick does not check for null here; it relies on canUse having just seen a living target.
        LivingEntity target = zombie.getTarget();

        // Throws only when the target is over 6 blocks away across the ground (36 squared), so the
        // aim below never divides by a near-zero distance.
        if (zombie.distanceToSqr(target.getX(), zombie.getY(), target.getZ()) > 36.0) {
            Level world = zombie.level();

            List<Monster> allies = world.getEntitiesOfClass(Monster.class,
                    zombie.getBoundingBox().inflate(2.5),
                    m -> m != zombie && m.getVehicle() == null && !m.isPassenger());

            if (!allies.isEmpty() ) {
                Monster ammo = allies.get(0);

                double dX = target.getX() - zombie.getX();
                // Height gap from the ally's position before it is moved, plus 1.
                double dY = (target.getY() - ammo.getY()) + 1.0;
                double dZ = target.getZ() - zombie.getZ();
                double dist = Math.sqrt(dX * dX + dZ * dZ);

                ammo.setPos(zombie.getX(), zombie.getY() + 2.0, zombie.getZ());

                // Horizontal speed is 1.8 along the unit direction, and vertical speed is 0.6 plus
                // the height gap per block of distance. For example, a target 10 blocks away at
                // the ally's height gives dY 1 and an upward speed of 0.7.
                ammo.setDeltaMovement(
                        (dX / dist) * 1.8,
                        0.6 + (dY / dist),
                        (dZ / dist) * 1.8
                );

                throwCooldown = 60;
            }
        }
    }
}
