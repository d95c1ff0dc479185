/*
 * Goal for a wither skeleton with a live target that carries a bow beyond 5 blocks and a stone
 * sword within 5, then either draws the bow or walks at the target. isMelee records the weapon
 * held, so the hand item is replaced only when the distance crosses that line.
 */
package net.mcreator.devoulverofgods;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.WitherSkeleton;

public class WitherSkeletonTacticAI extends Goal {
	private final WitherSkeleton wither;
	private boolean isMelee = true;

	public WitherSkeletonTacticAI(WitherSkeleton wither) {
		this.wither = wither;
	}

	@Override
	public boolean canUse() {
		return wither.getTarget() != null && wither.getTarget().isAlive();
	}

	@Override
	public void tick() {
		LivingEntity target = wither.getTarget();
		if (target == null) return;
		// Squared distance: 25 is 5 blocks and 256 is 16 blocks.
		double distance = wither.distanceToSqr(target);

		// Адаптивна тактика: лук на відстані, меч поблизу
		if (distance > 25 && isMelee) {
			wither.setItemSlot(net.minecraft.world.entity.EquipmentSlot.MAINHAND, new net.minecraft.world.item.ItemStack(net.minecraft.world.item.Items.BOW));
			isMelee = false;
		} else if (distance <= 25 && !isMelee) {
			wither.setItemSlot(net.minecraft.world.entity.EquipmentSlot.MAINHAND, new net.minecraft.world.item.ItemStack(net.minecraft.world.item.Items.STONE_SWORD));
			isMelee = true;
		}

		// With the bow out, within 16 blocks and in sight, it stands still and keeps drawing;
		// otherwise it lets go and chases at speed 1.2.
		if (!isMelee && distance < 256 && wither.hasLineOfSight(target)) {
			wither.getNavigation().stop();
			wither.startUsingItem(net.minecraft.world.InteractionHand.MAIN_HAND);
		} else {
			wither.stopUsingItem();
			wither.getNavigation().moveTo(target, 1.2);
		}
	}
}
