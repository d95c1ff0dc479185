/*
 * A goal that makes a phantom ferry monsters to the nearest player within 128 blocks and harass
 * them. Without a Monster passenger, it picks a monster within 40 blocks that is more than 20
 * blocks from that player, flies to it, and picks it up once within 4 blocks. With a passenger, it
 * hovers 12 blocks above the player and drops the rider when roughly overhead. With no passenger
 * and nothing to fetch, it fires a snowball tagged "web_projectile" every 80 ticks while within 20
 * blocks horizontally.
 */
package net.mcreator.devoulverofgods;

import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PhantomBomberAI extends Goal {
    private final Phantom phantom;
    /**
     * Counts down once per tick, even on ticks when no player is found.
     */
    private int webCooldown = 0;
    /**
     * Kept across ticks, and only replaced when null, dead or already riding something.
     */
    private Monster transportTarget = null;

    public PhantomBomberAI(Phantom phantom) {
        this.phantom = phantom;
    }

    @Override
    public boolean canUse() {
        return true;
    }

    @Override
    public void tick() {
        if (webCooldown > 0)
            webCooldown--;

        Level level = phantom.level();
        Player playerTarget = level.getNearestPlayer(
                TargetingConditions.forCombat().range(128.0).ignoreLineOfSight(),
                phantom, phantom.getX(), phantom.getY(), phantom.getZ());
        // With no player in range the phantom does nothing this tick.
        if (playerTarget == null)
            return;

        boolean hasPassenger = phantom.getFirstPassenger() instanceof Monster;

        if (!hasPassenger) {
            // Look for a ground mob to transport
            if (transportTarget == null || !transportTarget.isAlive() || transportTarget.isPassenger()) {
                // 400 is 20 squared, so only monsters more than 20 blocks from the player and not
                // riding anything qualify.
                List<Monster> groundMobs = level.getEntitiesOfClass(Monster.class,
                        phantom.getBoundingBox().inflate(40.0),
                        m -> m.distanceToSqr(playerTarget) > 400.0 && m.getVehicle() == null);
                if (!groundMobs.isEmpty()) {
                    transportTarget = groundMobs.get(level.random.nextInt(groundMobs.size()));
                }
            }

            if (transportTarget != null) {
                phantom.getMoveControl().setWantedPosition(transportTarget.getX(), transportTarget.getY() + 1.0,
                        transportTarget.getZ(), 1.5);
                phantom.getLookControl().setLookAt(transportTarget, 30.0f, 30.0f);
                // 16 is 4 squared, so the pickup happens within 4 blocks.
                if (phantom.distanceToSqr(transportTarget) < 16.0) {
                    transportTarget.startRiding(phantom);
                    transportTarget = null;
                }
                // While fetching, hovering and shooting are skipped.
                return;
            }
        }

        // Hover over player
        phantom.getMoveControl()
                .setWantedPosition(playerTarget.getX(), playerTarget.getY() + 12.0, playerTarget.getZ(), 1.2);
        phantom.getLookControl().setLookAt(playerTarget, 30.0f, 30.0f);

        // Drop passenger when roughly above the player
        double distSqXZ = phantom.distanceToSqr(playerTarget.getX(), phantom.getY(), playerTarget.getZ());
        double dY = phantom.getY() - playerTarget.getY();
        // Drops only while between 5 and 25 blocks above the player.
        if (hasPassenger && distSqXZ < 25.0 && dY > 5.0 && dY < 25.0) {
            phantom.getFirstPassenger().stopRiding();
        }

        // Shoot web projectile
        if (!hasPassenger && webCooldown == 0 && distSqXZ < 400.0) {
            Snowball webProjectile = new Snowball(level, phantom);
            webProjectile.getTags().add("web_projectile"); // Tag marking this snowball as a web projectile
            webProjectile.setPos(phantom.getX(), phantom.getY() - 0.5, phantom.getZ());
            // Aims in a straight line at a point 1 block above the player's feet, at 1.5 blocks
            // per tick.
            Vec3 aim = playerTarget.position().add(0, 1.0, 0).subtract(webProjectile.position());
            webProjectile.setDeltaMovement(aim.normalize().scale(1.5));
            level.addFreshEntity(webProjectile);
            phantom.playSound(SoundEvents.LLAMA_SPIT, 1.0f, 1.0f);
            // 80 ticks is 4 seconds between shots.
            webCooldown = 80;
        }
    }
}
