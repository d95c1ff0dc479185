/*
 * Game-bus handlers that change vanilla mob behaviour on the server. Web projectiles leave
 * temporary cobwebs, and mob deaths may add a moonash drop. Animals killed from the third in-game
 * day on drop rot instead of meat, some zombified piglin spawns are refused, villager interaction
 * is blocked, and idle witches trade potions for junk items. The only shared state is the web
 * timer list and tick counter: onProjectileImpact appends a timer when it places a cobweb, and
 * onServerTick advances the counter each tick and clears cobwebs whose time has come. Mod items
 * are looked up by registry path at drop time, so an unregistered item is simply skipped.
 */
package net.mcreator.devoulverofgods;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber
public class VanillaMobTweakerEvent {

    // Запам'ятовуємо де і коли прибрати павутиння
    private static class WebTimer {
        /**
         * A pending removal holds the cobweb's position, the globalTickCounter value at or after
         * which it goes, and its level, since one list serves every dimension.
         */
        BlockPos pos; long removeTick; Level level;
        WebTimer(BlockPos p, long t, Level l) { pos = p; removeTick = t; level = l; }
    }

    /**
     * Written by onProjectileImpact and drained by onServerTick; entries live only in memory.
     */
    private static final List<WebTimer> activeWebs = new ArrayList<>();
    /**
     * Counts server ticks since this class was loaded rather than level time, so removal delays do
     * not follow the level's day time.
     */
    private static long globalTickCounter = 0;

    // --- ЛОГІКА АВТО-ЗНИКНЕННЯ ПАВУТИННЯ ---
    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        globalTickCounter++;

        // An explicit iterator is used so entries can be removed while walking the list.
        Iterator<WebTimer> it = activeWebs.iterator();
        while (it.hasNext()) {
            WebTimer web = it.next();
            if (globalTickCounter >= web.removeTick) {
                // The spot is cleared only if it still holds a cobweb, so a block placed there
                // since is left alone; the timer is dropped either way.
                if (web.level.getBlockState(web.pos).is(Blocks.COBWEB)) {
                    // Видаляємо павутину без дропу
                    web.level.setBlockAndUpdate(web.pos, Blocks.AIR.defaultBlockState());
                }
                it.remove();
            }
        }
    }

    // --- ЛОГІКА: Всі моби мають шанс дропу Moon Ash ---
    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        if (event.getEntity() instanceof Mob mob && mob.level().getRandom().nextFloat() < 0.01f) { // 1% на моба
            // Picks the first registered item whose path is moonash in any namespace, scanning the
            // whole registry on each hit; AIR means it was not found and nothing is added.
            var moonAsh = BuiltInRegistries.ITEM.stream().filter(i -> BuiltInRegistries.ITEM.getKey(i).getPath().equals("moonash")).findFirst().orElse(Items.AIR);
            if (moonAsh != Items.AIR) {
                event.getDrops().add(new ItemEntity(mob.level(), mob.getX(), mob.getY(), mob.getZ(), new ItemStack(moonAsh, 1)));
            }
        }

        // --- ЛОГІКА СКЕЛЕТИЗАЦІЇ ТВАРИН ---
        if (event.getEntity() instanceof Animal animal) {
            // Whole in-game days from the level day time at 24000 ticks each; for example, day
            // time 71999 gives 2 and 72000 gives 3, the first value that qualifies.
            long daysPlayed = animal.level().getDayTime() / 24000L;
            if (daysPlayed >= 3) {
                // Прибираємо м'ясо з дропу
                event.getDrops().removeIf(i -> {
                    var item = i.getItem().getItem();
                    return item == Items.BEEF || item == Items.COOKED_BEEF || item == Items.PORKCHOP || 
                           item == Items.COOKED_PORKCHOP || item == Items.MUTTON || item == Items.COOKED_MUTTON ||
                           item == Items.CHICKEN || item == Items.COOKED_CHICKEN || item == Items.RABBIT ||
                           item == Items.COOKED_RABBIT;
                });
                
                // Дорослі тварини дропають гниль, кістки та гниле око
                if (!animal.isBaby()) {
                    net.minecraft.util.RandomSource rand = animal.getRandom();
                    Level level = animal.level();
                    
                    if (rand.nextFloat() < 0.8f) {
                        // 80% chance; nextInt(3) gives 0 to 2, so 1 to 3 rotten flesh.
                        event.getDrops().add(new ItemEntity(level, animal.getX(), animal.getY(), animal.getZ(), new ItemStack(Items.ROTTEN_FLESH, rand.nextInt(3) + 1)));
                    }
                    if (rand.nextFloat() < 0.5f) {
                        // 50% chance of 1 or 2 bones.
                        event.getDrops().add(new ItemEntity(level, animal.getX(), animal.getY(), animal.getZ(), new ItemStack(Items.BONE, rand.nextInt(2) + 1)));
                    }
                    var rottenEye = BuiltInRegistries.ITEM.stream().filter(i -> BuiltInRegistries.ITEM.getKey(i).getPath().equals("rotteneye")).findFirst().orElse(Items.AIR);
                    // The 30% roll is made only when the item exists, because && stops before
                    // drawing the random number.
                    if (rottenEye != Items.AIR && rand.nextFloat() < 0.3f) {
                        event.getDrops().add(new ItemEntity(level, animal.getX(), animal.getY(), animal.getZ(), new ItemStack(rottenEye, 1)));
                    }
                }
            }
        }
    }

    // --- ЛОГІКА: 30% шанс скасувати спавн зомбованого піглина ---
    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        // Server side only. About 30% of zombified piglins are stopped from joining the level; those
        // loaded back from disk had joined once and always join again.
        if (!event.getLevel().isClientSide() && !event.loadedFromDisk() && event.getEntity() instanceof ZombifiedPiglin) {
            if (event.getLevel().getRandom().nextFloat() < 0.30f) event.setCanceled(true);
        }
    }

    // --- ЛОГІКА: ВИСТРІЛ ПАВУТИННЯМ ---
    @SubscribeEvent
    public static void onProjectileImpact(ProjectileImpactEvent event) {
        // Only projectiles tagged web_projectile act here; the impact event is not canceled, so
        // the projectile's normal hit still happens.
        if (event.getProjectile().getTags().contains("web_projectile")) {
            Level level = event.getProjectile().level();
            if (!level.isClientSide()) {
                net.minecraft.world.phys.HitResult result = event.getRayTraceResult();
                BlockPos hitPos;

                if (result.getType() == net.minecraft.world.phys.HitResult.Type.BLOCK) {
                    net.minecraft.world.phys.BlockHitResult blockResult = (net.minecraft.world.phys.BlockHitResult) result;
                    // A block hit puts the web in the cell on the struck face, so hitting the top
                    // of a block at y 64 gives y 65; other hits use the cell containing the impact
                    // point.
                    hitPos = blockResult.getBlockPos().relative(blockResult.getDirection());
                } else {
                    hitPos = BlockPos.containing(result.getLocation());
                }

                // Only replaceable states are overwritten, so a solid block is never turned into a
                // web.
                if (level.getBlockState(hitPos).canBeReplaced()) {
                    level.setBlockAndUpdate(hitPos, Blocks.COBWEB.defaultBlockState());
                    // Ставимо таймер на видалення через 10 секунд (200 тіків)
                    activeWebs.add(new WebTimer(hitPos, globalTickCounter + 200, level));
                }
            }
        }
    }

    // --- ЛОГІКА: ВЗАЄМОДІЯ (БЛОКУВАННЯ ТОРГІВЛІ ТА БАРТЕР З ВІДЬМОЮ) ---
    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        // Both checks run only on the server, so the client side of the interaction is not
        // canceled here.
        if (event.getLevel().isClientSide()) return;
        
        // 1. Торгівля заборонена
        if (event.getTarget() instanceof Villager) {
            // Canceling stops the villager's own interaction, which is what opens trading.
            event.setCanceled(true);
        }

        // 2. Бартер з відьмою, яка ні на кого не нападає
        if (event.getTarget() instanceof Witch witch && witch.getTarget() == null) {
            // ПКМ гниллю, кісткою або порохом => відьма дає зілля лікування або сили
            var handItem = event.getItemStack();
            // Any of the three items is accepted, and one is taken from the stack in the hand
            // used; the coin flip below picks healing or strength with even odds.
            if (handItem.getItem() == Items.ROTTEN_FLESH || handItem.getItem() == Items.BONE || handItem.getItem() == Items.GUNPOWDER) {
                handItem.shrink(1);
                ItemStack potion;
                if (event.getLevel().getRandom().nextBoolean()) {
                    potion = PotionContents.createItemStack(Items.POTION, Potions.HEALING);
                } else {
                    potion = PotionContents.createItemStack(Items.POTION, Potions.STRENGTH);
                }
                witch.spawnAtLocation(potion); // Дропаємо зілля біля відьми
                // Canceling with SUCCESS keeps the witch's normal interaction from running and
                // reports the click as handled.
                event.setCanceled(true);
                event.setCancellationResult(net.minecraft.world.InteractionResult.SUCCESS);
            }
        }
    }
}
