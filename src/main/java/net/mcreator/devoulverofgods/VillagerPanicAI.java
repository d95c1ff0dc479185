/*
 * Goal that makes a villager run from the nearest player within 16 blocks and send an iron golem
 * after that player. canUse and tick each repeat the same nearest-player search, so the goal stays
 * active only while a player is in range, and the golem cooldown counts down only while the goal
 * ticks.
 */
package net.mcreator.devoulverofgods;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.npc.Villager;

public class VillagerPanicAI extends Goal {
	private final Villager villager;
	private int golemCooldown = 0;

	public VillagerPanicAI(Villager villager) {
		this.villager = villager;
	}

	@Override
	public boolean canUse() {
		var p = villager.level().getNearestPlayer(net.minecraft.world.entity.ai.targeting.TargetingConditions.forNonCombat().range(16.0), villager, villager.getX(), villager.getY(), villager.getZ());
		return p != null;
	}

	@Override
	public void tick() {
		if (golemCooldown > 0) golemCooldown--;

		var p = villager.level().getNearestPlayer(net.minecraft.world.entity.ai.targeting.TargetingConditions.forNonCombat().range(16.0), villager, villager.getX(), villager.getY(), villager.getZ());

		if (p != null) {
			// Тікаємо від гравця
			net.minecraft.world.phys.Vec3 dir = villager.position().subtract(p.position()).normalize();
			// Aims 10 blocks further along the horizontal line away from the player at speed 0.8,
			// keeping the villager's own height.
			villager.getNavigation().moveTo(villager.getX() + dir.x * 10, villager.getY(), villager.getZ() + dir.z * 10, 0.8);

			// Викликаємо залізного голема проти гравця, якщо кулдаун минув
			if (golemCooldown == 0) {
				net.minecraft.world.entity.animal.IronGolem golem = net.minecraft.world.entity.EntityType.IRON_GOLEM.create(villager.level());
				if (golem != null) {
					golem.setPos(villager.getX(), villager.getY(), villager.getZ());
					golem.setTarget(p);
					villager.level().addFreshEntity(golem);
					golemCooldown = 600; // 30 секунд перезарядки
				}
			}
		}
	}
}
