// Stand-in for the game's NearestAttackableTargetGoal: a mob with no live target takes the nearest one it may attack.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final Mob mob;
	public final Class<T> targetType;
	private final boolean mustSee;
	public final Predicate<LivingEntity> selector;
	private LivingEntity target;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this(mob, targetType, mustSee, e -> true); }

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, Predicate<LivingEntity> selector) {
		this.mob = mob;
		this.targetType = targetType;
		this.mustSee = mustSee;
		this.selector = selector;
	}

	@Override
	public boolean canUse() {
		// Unlike the game's goal, this one skips the search while the mob already has a live
		// target, and it searches on every call with no random delay between tries.
		if (mob.getTarget() != null && mob.getTarget().isAlive()) return false;
		AttributeInstance range = mob.getAttribute(Attributes.FOLLOW_RANGE);
		TargetingConditions conditions = TargetingConditions.forCombat().range(range == null ? 16 : range.getValue());
		if (!mustSee) conditions.ignoreLineOfSight();
		target = mob.level().entities.stream().filter(targetType::isInstance).map(targetType::cast).filter(e -> selector.test(e) && conditions.test(mob, e))
				.min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
		return target != null;
	}

	@Override
	public void start() { mob.setTarget(target); }
}
