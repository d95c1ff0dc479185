/*
 * Makes nights harder for survival players on the server. On each player tick at night it may
 * spawn a zombie, skeleton, creeper or spider 15 to 30 blocks away, and one in five of these rides
 * a phantom. Every Monster that joins a server level gets a 128-block follow range and targets the
 * nearest player, and creepers are made faster with a shorter fuse. Zombies and skeletons that are
 * newly spawned, not loaded from disk, get random gear drawn from static item lists. cacheItems
 * fills these lists from the item registry once, on first use, before any equipping.
 */
package net.mcreator.devoulverofgods;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class InvasionManager {

    /**
     * Filled once by cacheItems from every item in the registry, so any registered item of the
     * right class can be picked, and never cleared afterwards.
     */
    private static List<Item> helmets = new ArrayList<>();
    private static List<Item> chestplates = new ArrayList<>();
    private static List<Item> leggings = new ArrayList<>();
    private static List<Item> boots = new ArrayList<>();
    private static List<Item> bows = new ArrayList<>();
    private static List<Item> meleeWeapons = new ArrayList<>();
    private static List<Item> tools = new ArrayList<>();
    /**
     * Set only after the registry scan ends, so each later cacheItems call returns at once and the
     * lists are never filled twice.
     */
    private static boolean itemsCached = false;

    /**
     * Sorts armor by its slot type, so an armor type outside these four goes into no list.
     */
    private static void cacheItems() {
        if (!itemsCached) {
            BuiltInRegistries.ITEM.stream().forEach(item -> {
                if (item instanceof ArmorItem armor) {
                    if (armor.getType() == ArmorItem.Type.HELMET)
                        helmets.add(item);
                    else if (armor.getType() == ArmorItem.Type.CHESTPLATE)
                        chestplates.add(item);
                    else if (armor.getType() == ArmorItem.Type.LEGGINGS)
                        leggings.add(item);
                    else if (armor.getType() == ArmorItem.Type.BOOTS)
                        boots.add(item);
                }
                // Only bows go to the ranged list: a skeleton shoots with nothing else. Because of
                // the else-if order, an item that matches several tests lands only in the first.
                if (item instanceof BowItem) {
                    bows.add(item);
                } else if (item instanceof SwordItem) {
                    meleeWeapons.add(item);
                } else if (item instanceof PickaxeItem || item instanceof AxeItem || item instanceof ShovelItem) {
                    tools.add(item);
                }
            });
            // Setting the flag here, after the loop, is what keeps repeat calls from adding
            // duplicates to the lists.
            itemsCached = true;
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        Level level = player.level();
        // The pattern binding gives serverLevel, which the night check, the random source and
        // entity spawning below all use.
        if (level.isClientSide() || !(level instanceof ServerLevel serverLevel))
            return;
        // Past this check, each survival player at night gets a 1-in-30 roll every tick. At 20
        // ticks per second that is about two attempts every three seconds per player. A dimension
        // with fixed time, such as the nether, has no night.
        if (player.isCreative() || player.isSpectator() || !serverLevel.isNight())
            return;

        // Attempt to spawn an invasion mob around the player
        if (serverLevel.random.nextInt(30) == 0) {
            // The angle is uniform over a full turn and the distance is uniform in 15 to 30
            // blocks; for example angle 0 and distance 20 give x = player x + 20 with z unchanged.
            double angle = serverLevel.random.nextDouble() * Math.PI * 2;
            double distance = 15.0 + serverLevel.random.nextDouble() * 15.0; // 15-30 blocks away

            double x = player.getX() + Math.cos(angle) * distance;
            double z = player.getZ() + Math.sin(angle) * distance;
            // The casts truncate toward zero, so x = -3.7 becomes -3, not -4; the heightmap gives
            // the y just above the topmost motion-blocking block in that column.
            int y = serverLevel.getHeight(Heightmap.Types.MOTION_BLOCKING, (int) x, (int) z);

            BlockPos spawnPos = new BlockPos((int) x, y, (int) z);

            // Move up until there are two air blocks to spawn in
            while (!serverLevel.getBlockState(spawnPos).isAir() || !serverLevel.getBlockState(spawnPos.above()).isAir()) {
                // Climbs one block at a time while either the feet or the head block is not air.
                spawnPos = spawnPos.above();
                // Caps the climb, so the mob can end up at y 320 even when that block is not free.
                if (spawnPos.getY() > 319)
                    break;
            }

            // Each of the four types has an equal one-in-four chance.
            EntityType<?>[] mobs = { EntityType.ZOMBIE, EntityType.SKELETON, EntityType.CREEPER, EntityType.SPIDER };
            EntityType<?> type = mobs[serverLevel.random.nextInt(mobs.length)];
            Entity e = type.create(serverLevel);
            // Also filters out a null result from create, since null fails instanceof.
            if (e instanceof Monster mob) {
                // Uses the block's corner coordinates, without adding 0.5 to centre the mob in the
                // block.
                mob.setPos(spawnPos.getX(), spawnPos.getY(), spawnPos.getZ());

                // Occasional Phantom Mount spawn
                if (serverLevel.random.nextFloat() < 0.20f) {
                    // Rolled after the mob is created, so about 20% of invasion mobs come mounted.
                    Phantom phantom = EntityType.PHANTOM.create(serverLevel);
                    if (phantom != null) {
                        phantom.setPos(spawnPos.getX(), spawnPos.getY() + 1, spawnPos.getZ());
                        phantom.setTarget(player);
                        // The phantom is added to the world before the mob mounts it, and the mob
                        // is added after it has mounted.
                        serverLevel.addFreshEntity(phantom);
                        mob.startRiding(phantom);
                    }
                }
                // Adding the mob fires EntityJoinLevelEvent, so onEntityJoin below also gives it
                // the follow range, a target and, for a zombie or skeleton, gear.
                serverLevel.addFreshEntity(mob);
            }
        }
    }

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        // Fires for every Monster that joins, including natural spawns and entities loaded back
        // from disk, so these changes are reapplied each time, but for the gear, which a mob
        // loaded back keeps.
        if (event.getLevel().isClientSide())
            return;
        if (event.getEntity() instanceof Monster mob) {
            // Extend follow range
            if (mob.getAttribute(Attributes.FOLLOW_RANGE) != null) {
                // getAttribute is called again here; the null check above skips monsters that lack
                // this attribute.
                mob.getAttribute(Attributes.FOLLOW_RANGE).setBaseValue(128.0);
            }

            // Target the nearest player, ignoring line of sight
            Player nearestPlayer = event.getLevel().getNearestPlayer(
                    TargetingConditions.forCombat().range(128.0)
                            .ignoreLineOfSight(),
                    mob, mob.getX(), mob.getY(), mob.getZ());
            // Null when no player within 128 blocks meets the combat targeting conditions; the mob
            // then keeps whatever target it had.
            if (nearestPlayer != null) {
                mob.setTarget(nearestPlayer);
            }

            // Faster Creepers and shorter fuse
            if (mob instanceof Creeper creeper) {
                if (creeper.getAttribute(Attributes.MOVEMENT_SPEED) != null) {
                    creeper.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.35);
                }
                // The fuse is changed by writing the creeper's full save data into a tag,
                // overwriting only Fuse with 15 ticks (0.75 s at 20 ticks per second), and reading
                // everything back.
                CompoundTag tag = new CompoundTag();
                creeper.addAdditionalSaveData(tag);
                tag.putShort("Fuse", (short) 15);
                creeper.readAdditionalSaveData(tag);
            }

            // Skeleton and Zombie are tested with instanceof, so any subclass of either is
            // equipped too.
            if ((mob instanceof Zombie || mob instanceof Skeleton) && !event.loadedFromDisk()) {
                cacheItems();
                RandomSource random = event.getLevel().getRandom();

                if (mob instanceof Skeleton) {
                    // If the registry holds no BowItem, the main hand is left as it was, but the
                    // shield and armor are still given.
                    if (!bows.isEmpty())
                        mob.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(bows.get(random.nextInt(bows.size()))));
                    mob.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(Items.SHIELD));
                } else if (mob instanceof Zombie) {
                    // A roll under 0.40 with tools available gives a tool; any other roll, or an
                    // empty tool list, falls back to a sword when one exists.
                    if (random.nextFloat() < 0.40f && !tools.isEmpty()) { // 40% chance for Zombies to hold tools
                        mob.setItemSlot(EquipmentSlot.MAINHAND,
                                new ItemStack(tools.get(random.nextInt(tools.size()))));
                    } else if (!meleeWeapons.isEmpty()) {
                        mob.setItemSlot(EquipmentSlot.MAINHAND,
                                new ItemStack(meleeWeapons.get(random.nextInt(meleeWeapons.size()))));
                    }
                }

                // Each armor slot draws on its own, so one mob can wear pieces from different
                // sets, and setItemSlot replaces whatever that slot already held.
                if (!helmets.isEmpty())
                    mob.setItemSlot(EquipmentSlot.HEAD, new ItemStack(helmets.get(random.nextInt(helmets.size()))));
                if (!chestplates.isEmpty())
                    mob.setItemSlot(EquipmentSlot.CHEST,
                            new ItemStack(chestplates.get(random.nextInt(chestplates.size()))));
                if (!leggings.isEmpty())
                    mob.setItemSlot(EquipmentSlot.LEGS, new ItemStack(leggings.get(random.nextInt(leggings.size()))));
                if (!boots.isEmpty())
                    mob.setItemSlot(EquipmentSlot.FEET, new ItemStack(boots.get(random.nextInt(boots.size()))));
            }
        }
    }
}
