/*
 * A goal that makes a magma cube's landings into shockwaves. Each tick records whether the cube
 * rose into the air, and on its next ground contact triggerShockwave plays a sound, draws a ring
 * of particles, and damages, ignites and knocks back nearby living things other than magma cubes.
 * Radius, damage, burn time and push all grow with the cube's size.
 */
package net.mcreator.devoulverofgods;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MagmaCubeShockwaveAI extends Goal {
    private final MagmaCube magmaCube;
    /**
     * Set only while moving upward faster than 0.1 off the ground, so walking off a ledge does not
     * arm a shockwave.
     */
    private boolean wasInAir = false;

    public MagmaCubeShockwaveAI(MagmaCube magmaCube) {
        this.magmaCube = magmaCube;
    }

    @Override
    public boolean canUse() {
        return true;
    }

    @Override
    public void tick() {
        boolean onGround = magmaCube.onGround();
        if (!onGround && magmaCube.getDeltaMovement().y > 0.1) {
            wasInAir = true;
        }
        if (wasInAir && onGround) {
            wasInAir = false;
            triggerShockwave();
        }
    }

    private void triggerShockwave() {
        int size = magmaCube.getSize();
        // Size 1 gives radius 3.2 and damage 5; size 4 gives radius 6.8 and damage 11.
        double radius = 2.0 + size * 1.2;
        float damage = 3.0f + size * 2.0f;

        // Play explosive sound
        magmaCube.playSound(SoundEvents.GENERIC_EXPLODE.value(), 0.8f, 1.4f);

        // Particle shockwave ring
        if (magmaCube.level() instanceof ServerLevel serverLevel) {
            // 36 points at 10-degree steps make a full ring at 70% of the hit radius.
            for (int i = 0; i < 36; i++) {
                double angle = Math.toRadians(i * 10);
                double px = magmaCube.getX() + Math.cos(angle) * (radius * 0.7);
                double pz = magmaCube.getZ() + Math.sin(angle) * (radius * 0.7);
                serverLevel.sendParticles(ParticleTypes.LAVA, px, magmaCube.getY() + 0.1, pz, 1, 0.0, 0.05, 0.0, 0.05);
                serverLevel.sendParticles(ParticleTypes.FLAME, px, magmaCube.getY() + 0.1, pz, 2, 0.1, 0.1, 0.1, 0.08);
                serverLevel.sendParticles(ParticleTypes.SMOKE, px, magmaCube.getY() + 0.1, pz, 1, 0.05, 0.05, 0.05,
                        0.02);
            }
        }

        // Push & damage nearby entities
        AABB box = magmaCube.getBoundingBox().inflate(radius, 1.5, radius);
        List<LivingEntity> targets = magmaCube.level().getEntitiesOfClass(LivingEntity.class, box,
                e -> e != magmaCube && !(e instanceof MagmaCube) && e.isAlive());

        for (LivingEntity target : targets) {
            target.hurt(magmaCube.damageSources().mobAttack(magmaCube), damage);
            // 40 + 20 × size ticks, so size 4 burns for 120 ticks, about 6 seconds.
            target.setRemainingFireTicks(40 + size * 20);

            // Apply kinetic push
            Vec3 push = target.position().subtract(magmaCube.position()).normalize().scale(0.6 + size * 0.15);
            // Both horizontal and vertical speed are replaced, not added to, so the target's own
            // motion is dropped.
            target.setDeltaMovement(push.x, 0.35 + size * 0.08, push.z);
            // Marks the velocity change so the server sends it to clients.
            target.hurtMarked = true;
        }
    }
}
