package net.mcreator.devoulverofgods;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Sends a monster to the nearest listed core within 32 blocks and breaks it by hand.
 */
public class CoreSwarmAI extends Goal {
    private final Monster mob;
    private BlockPos targetCore = null;
    private float breakProgress = 0;
    private int lastBreakAnimation = -1;

    public CoreSwarmAI(Monster mob) {
        this.mob = mob;
    }

    @Override
    public boolean canUse() {
        // Ищем ядра в радиусе 32 блоков
        if (mob.level().getGameTime() % 20 == 0) {
            // The lookup runs only on every 20th tick. Between lookups the previous target is
            // kept, and only tick() clears it.
            targetCore = CoreBlockManager.getClosestCore(mob.level(), mob.blockPosition(), 32.0);
        }
        return targetCore != null;
    }

    @Override
    public void start() {
        // Сбрасываем текущую цель, чтобы моб не отвлекался на атаку игрока
        mob.setTarget(null);
    }

    @Override
    public void tick() {
        if (targetCore == null) return;
        Level level = mob.level();

        // Проверка: не сломали ли ядро
        if (CoreBlockManager.coreBlock == null || !level.getBlockState(targetCore).is(CoreBlockManager.coreBlock)) {
            targetCore = null;
            breakProgress = 0;
            return;
        }

        // 4.0 is 2 blocks squared, measured to the block's center.
        if (mob.distanceToSqr(Vec3.atCenterOf(targetCore)) > 4.0) {
            // Быстрое движение к ядру
            mob.getNavigation().moveTo(targetCore.getX(), targetCore.getY(), targetCore.getZ(), 1.25D);
        } else {
            mob.getNavigation().stop();

            // Логика ломания блока (Hardness check)
            float hardness = level.getBlockState(targetCore).getDestroySpeed(level, targetCore);
            // Unbreakable blocks report -1 and instant ones 0. Both are treated as 2.0 so the
            // division below stays positive.
            if (hardness <= 0) hardness = 2.0f; // Базовая прочность, если блок мгновенно ломается или неразрушим

            // Example: hardness 2 adds 0.02 per tick, breaking in 50 ticks (2.5 s); hardness 5
            // takes 125 ticks.
            breakProgress += 0.04f / hardness; // Чем ниже hardness, тем быстрее ломается

            // Анимация
            if (level.random.nextInt(5) == 0) {
                mob.swing(InteractionHand.MAIN_HAND);
            }

            // Отображение трещин (10 стадий)
            int animation = (int) (breakProgress * 10.0F);
            // Progress 0..1 maps to crack stages 0–9, keyed by the mob's id. An update is sent
            // only when the stage changes.
            if (animation != lastBreakAnimation) {
                level.destroyBlockProgress(mob.getId(), targetCore, animation);
                lastBreakAnimation = animation;
            }

            if (breakProgress >= 1.0F) {
                // Ломаем ядро
                level.destroyBlock(targetCore, true);
                // -1 removes the crack overlay left at the position.
                level.destroyBlockProgress(mob.getId(), targetCore, -1);
                // CoreBlockManager при следующей проверке удалит это ядро из списка
                targetCore = null;
                breakProgress = 0;
            }
        }
    }
}
