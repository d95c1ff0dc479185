// Stand-in for the game's Entity: position and motion are plain state, nothing moves by itself.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
	private static int nextId;
	private final int id = nextId++;
	private final EntityType<?> type;
	private final Level level;
	private final Set<String> tags = new HashSet<>();
	private final CompoundTag persistentData = new CompoundTag();
	private final List<Entity> passengers = new ArrayList<>();
	private Entity vehicle;
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean removed, onGround;
	private int remainingFireTicks;
	public float fallDistance, yRot;
	public boolean horizontalCollision, hurtMarked;
	public int tickCount;

	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public int getId() { return id; }
	public Set<String> getTags() { return tags; }
	public CompoundTag getPersistentData() { return persistentData; }
	public RandomSource getRandom() { return level.random; }
	public DamageSources damageSources() { return new DamageSources(); }

	/**
	 * Only counts ticks and burns down fire time, while the game's entity tick also deals fire
	 * damage and handles air and portals.
	 */
	public void tick() { tickCount++; if (remainingFireTicks > 0) remainingFireTicks--; }
	public boolean isAlive() { return !removed; }
	public void discard() { removed = true; stopRiding(); level.entities.remove(this); }

	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public double getY(double scale) { return y + getBbHeight() * scale; }
	public double getEyeY() { return y + getEyeHeight(); }
	/**
	 * Every entity is 1.8 high here, while the game takes the size from the entity type.
	 */
	public float getBbHeight() { return 1.8f; }
	public float getEyeHeight() { return getBbHeight() * 0.85f; }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public Vec3 position() { return new Vec3(x, y, z); }
	public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
	public AABB getBoundingBox() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + getBbHeight(), z + 0.3); }
	public double distanceToSqr(double px, double py, double pz) { return position().distanceToSqr(new Vec3(px, py, pz)); }
	public double distanceToSqr(Vec3 v) { return position().distanceToSqr(v); }
	public double distanceToSqr(Entity e) { return distanceToSqr(e.position()); }
	public Vec3 getLookAngle() { double r = Math.toRadians(yRot); return new Vec3(-Math.sin(r), 0, Math.cos(r)); }

	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
	public void setDeltaMovement(double mx, double my, double mz) { deltaMovement = new Vec3(mx, my, mz); }
	public boolean onGround() { return onGround; }
	public void setOnGround(boolean onGround) { this.onGround = onGround; }
	public boolean isInWater() { return level.getBlockState(blockPosition()).is(Blocks.WATER); }
	public int getRemainingFireTicks() { return remainingFireTicks; }
	public void setRemainingFireTicks(int ticks) { remainingFireTicks = ticks; }
	public void clearFire() { remainingFireTicks = 0; }
	/**
	 * Plays nothing here, while the game plays the sound to nearby players.
	 */
	public void playSound(SoundEvent sound, float volume, float pitch) {}

	/**
	 * Always succeeds here, while the game's startRiding can refuse a vehicle and return false.
	 */
	public boolean startRiding(Entity vehicle) { stopRiding(); this.vehicle = vehicle; vehicle.passengers.add(this); return true; }
	public void stopRiding() { if (vehicle != null) vehicle.passengers.remove(this); vehicle = null; }
	public Entity getVehicle() { return vehicle; }
	public boolean isPassenger() { return vehicle != null; }
	public Entity getFirstPassenger() { return passengers.isEmpty() ? null : passengers.get(0); }

	public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }

	public ItemEntity spawnAtLocation(ItemStack stack) {
		ItemEntity item = new ItemEntity(level, x, y, z, stack);
		level.addFreshEntity(item);
		return item;
	}
}
