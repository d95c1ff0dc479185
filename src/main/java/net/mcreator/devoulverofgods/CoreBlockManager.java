/*
 * Tracks core blocks near players on the server and buffs those players, once every 20 ticks for
 * each level. Each pass scans a 33×33×33 cube around each player and gives four effects to any
 * player with a core inside it. It then replaces that level's entry in levelCores with the
 * positions found. getClosestCore reads that snapshot, so it sees only cores found near some
 * player in the last pass, up to 20 ticks old.
 */
package net.mcreator.devoulverofgods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@EventBusSubscriber
public class CoreBlockManager {

    /**
     * Keyed by the Level object. A core that no player is near is not listed.
     */
    public static final Map<Level, List<BlockPos>> levelCores = new HashMap<>();
    /**
     * Stays null, and the lookup is retried every pass, while no registered block has a matching
     * path.
     */
    public static Block coreBlock = null;


    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Post event) {
        Level level = event.getLevel();

        // Защита для сервера
        if (level.isClientSide()) return;

        // Оптимизация: проверяем ядра каждую секунду (20 тиков)
        if (level.getGameTime() % 20 != 0) return;

        // Автоматический поиск блока ядра в реестре
        if (coreBlock == null) {
            // Matches the path alone in any namespace, either "core_block" or "coreblock". If
            // several blocks match, the first in registry iteration order wins.
            coreBlock = BuiltInRegistries.BLOCK.stream()
                    .filter(b -> BuiltInRegistries.BLOCK.getKey(b).getPath().equals("core_block")
                            || BuiltInRegistries.BLOCK.getKey(b).getPath().equals("coreblock"))
                    .findFirst().orElse(null);
        }

        if (coreBlock == null) return;

        // A fresh list each pass, so cores that were broken or are no longer near a player drop
        // out.
        List<BlockPos> cores = new ArrayList<>();

        // Each player costs 33³ = 35,937 block-state lookups per pass.
        for (Player player : level.players()) {
            BlockPos pPos = player.blockPosition();
            boolean nearCore = false;

            // Ищем ядро в радиусе 16 блоков
            for (int x = -16; x <= 16; x++) {
                for (int y = -16; y <= 16; y++) {
                    for (int z = -16; z <= 16; z++) {
                        BlockPos pos = pPos.offset(x, y, z);
                        if (level.getBlockState(pos).is(coreBlock)) {
                            // Two players' cubes can overlap, so the same core is added only once.
                            // contains is a linear scan.
                            if (!cores.contains(pos)) {
                                cores.add(pos);
                            }
                            nearCore = true;
                        }
                    }
                }
            }

            if (nearCore) {
                // Даем эффекты на 3 секунды (60 тиков), они продлеваются постоянно, пока есть ядро
                player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 60, 1, false, true));
                // Amplifier 1 means level II for speed and jump. The next two use 0, which is
                // level I.
                player.addEffect(new MobEffectInstance(MobEffects.JUMP, 60, 1, false, true));
                player.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 60, 0, false, true));
                player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 60, 0, false, true));
            }
        }

        // Stored even when empty, so getClosestCore returns null once no cores are found.
        levelCores.put(level, cores);
    }

    // Метод, который ИИ роя будет использовать для поиска цели
    public static BlockPos getClosestCore(Level level, BlockPos mobPos, double radius) {
        List<BlockPos> cores = levelCores.get(level);
        if (cores == null || cores.isEmpty()) return null;

        BlockPos closest = null;
        // Starting at radius² means only cores strictly closer than the radius qualify. With
        // radius 32 the bound is 1024, so a core at exactly distSqr 1024 gives null.
        double minDist = radius * radius;

        for (BlockPos pos : cores) {
            double dist = pos.distSqr(mobPos);
            if (dist < minDist) {
                minDist = dist;
                closest = pos;
            }
        }
        return closest;
    }
}
