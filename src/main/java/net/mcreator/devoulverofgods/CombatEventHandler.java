/*
 * Changes combat rules through game-bus events. Phantoms ignore fire damage. On the server, a dead
 * creeper leaves primed TNT, a zombie splits into two, and an animal killed by a zombie rises as a
 * zombie. Explosions caused by creepers or primed TNT leave monsters out of their affected list.
 */
package net.mcreator.devoulverofgods;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.level.ExplosionEvent;

@EventBusSubscriber
public class CombatEventHandler {

    @SubscribeEvent
    public static void onLivingDamage(LivingIncomingDamageEvent event) {
        LivingEntity entity = event.getEntity();
        // Clearing the fire as well as cancelling the damage puts out a burning phantom, so it
        // does not stay visibly on fire.
        if (entity instanceof Phantom phantom && event.getSource().is(DamageTypeTags.IS_FIRE)) {
            event.setCanceled(true);
            phantom.clearFire();
        }
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        LivingEntity deadEntity = event.getEntity();
        Level level = deadEntity.level();

        // Entities may only be spawned on the server. The pattern also binds serverLevel for the
        // create calls below.
        if (level.isClientSide() || !(level instanceof ServerLevel serverLevel)) return;

        // Крипер -> ТНТ
        if (deadEntity instanceof Creeper) {
            PrimedTnt tnt = EntityType.TNT.create(serverLevel);
            if (tnt != null) {
                tnt.setPos(deadEntity.getX(), deadEntity.getY(), deadEntity.getZ());
                // 40 ticks gives a two-second fuse.
                tnt.setFuse(40);
                serverLevel.addFreshEntity(tnt);
            }
        }

        // Зомби -> Зомби (разделение)
        if (deadEntity instanceof Zombie zombie && !zombie.getPersistentData().getBoolean("hasSplit")) {
            for (int i = 0; i < 2; i++) {
                Zombie splitZombie = EntityType.ZOMBIE.create(serverLevel);
                if (splitZombie != null) {
                    // Each child is placed within ±0.5 blocks of the dead zombie on X and Z, so
                    // the two do not stack exactly.
                    splitZombie.setPos(zombie.getX() + (level.random.nextDouble() - 0.5), zombie.getY(), zombie.getZ() + (level.random.nextDouble() - 0.5));
                    // Используем getPersistentData для пометки
                    splitZombie.getPersistentData().putBoolean("hasSplit", true);
                    // Health is halved after joining, since joining refills it to the stage maximum.
                    serverLevel.addFreshEntity(splitZombie);
                    splitZombie.setHealth(splitZombie.getMaxHealth() / 2.0f);
                }
            }
        }

        // Мирная мобка убита зомби -> Зомби
        if (deadEntity instanceof Animal animal && event.getSource().getEntity() instanceof Zombie) {
            Zombie infectedZombie = EntityType.ZOMBIE.create(serverLevel);
            if (infectedZombie != null) {
                infectedZombie.setPos(animal.getX(), animal.getY(), animal.getZ());
                // A baby animal becomes a baby zombie.
                if (animal.isBaby()) infectedZombie.setBaby(true);
                serverLevel.addFreshEntity(infectedZombie);
            }
        }
    }

    @SubscribeEvent
    public static void onExplosionDetonate(ExplosionEvent.Detonate event) {
        Explosion explosion = event.getExplosion();
        if (explosion.getIndirectSourceEntity() instanceof Creeper || explosion.getDirectSourceEntity() instanceof PrimedTnt) {
            List<Entity> affected = event.getAffectedEntities();
            // Используем removeIf для фильтрации списка
            affected.removeIf(e -> e instanceof Monster);
        }
    }
}
