// Stand-in for the game's Mob: goal selectors, a target, and controls that record what they are asked.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Mob extends LivingEntity {
	public final GoalSelector goalSelector = new GoalSelector();
	public final GoalSelector targetSelector = new GoalSelector();
	private final Control control = new Control();
	private LivingEntity target;
	private boolean baby;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		registerGoals();
	}

	protected void registerGoals() {}

	public LivingEntity getTarget() { return target; }
	public void setTarget(LivingEntity target) { this.target = target; }
	public boolean isBaby() { return baby; }
	public void setBaby(boolean baby) { this.baby = baby; }
	public Control getNavigation() { return control; }
	public Control getLookControl() { return control; }
	public Control getMoveControl() { return control; }
	public Control getJumpControl() { return control; }

	@Override
	public void tick() {
		super.tick();
		goalSelector.tick();
		targetSelector.tick();
	}

	// Navigation and the look, move and jump controls in one: each keeps what it was last asked.
	public static class Control {
		public Vec3 pathTarget, wantedPosition;
		public Entity lookAt;
		public double speed;
		public boolean jumping;

		public boolean moveTo(Entity e, double speed) { return moveTo(e.getX(), e.getY(), e.getZ(), speed); }
		/**
		 * Always returns true here, while the game's navigation returns false when it finds no
		 * path.
		 */
		public boolean moveTo(double x, double y, double z, double speed) { pathTarget = new Vec3(x, y, z); this.speed = speed; return true; }
		public void stop() { pathTarget = null; }
		public boolean isDone() { return pathTarget == null; }
		public void setLookAt(Entity e, float yawSpeed, float pitchSpeed) { lookAt = e; }
		public void setWantedPosition(double x, double y, double z, double speed) { wantedPosition = new Vec3(x, y, z); this.speed = speed; }
		public void jump() { jumping = true; }
	}
}
