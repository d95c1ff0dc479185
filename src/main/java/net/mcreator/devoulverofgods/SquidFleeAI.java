/*
 * Turns a squid into a fleeing fish thrower. canUse looks up the nearest player within 16 blocks
 * and stores it, and tick then uses that stored player. Each tick the squid swims away from it.
 * Once the cooldown runs out, the squid spawns a fish chosen by its biome, one block toward the
 * player, launches it at the player's middle, and waits 50 to 89 ticks.
 */
package net.mcreator.devoulverofgods;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.AbstractFish;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.phys.Vec3;

public class SquidFleeAI extends Goal {
	private final Squid squid;
	/**
	 * Set only in canUse, so tick keeps fleeing the player that was nearest when that check last
	 * ran.
	 */
	private Player panicTarget;
	private int shootCooldown = 0;

	public SquidFleeAI(Squid squid) {
		this.squid = squid;
	}

	@Override
	public boolean canUse() {
		this.panicTarget = this.squid.level().getNearestPlayer(this.squid, 16.0D);
		return this.panicTarget != null;
	}

	@Override
	public void tick() {
		if (this.panicTarget == null)
			return;

		Level level = this.squid.level();

		Vec3 fleeDir = this.squid.position().subtract(this.panicTarget.position()).normalize().scale(0.8D);
		// Direction from the player to the squid, scaled to 0.8, with 0.1 added upward so the
		// squid also tends to rise while fleeing.
		this.squid.setMovementVector((float) fleeDir.x, (float) fleeDir.y + 0.1F, (float) fleeDir.z);

		if (this.shootCooldown > 0) {
			this.shootCooldown--;
		} else {
			BlockPos pos = this.squid.blockPosition();
			Holder<Biome> biomeHolder = level.getBiome(pos);

			// Cod by default. Rivers give salmon. Warm oceans (the warm and lukewarm ones, tagged for
			// warm ocean ruins) give tropical fish or pufferfish at even odds. Other oceans give cod.
			EntityType<? extends AbstractFish> fishType = EntityType.COD;


			if (biomeHolder.is(BiomeTags.IS_RIVER)) {
				fishType = EntityType.SALMON;
			}

			else if (biomeHolder.is(BiomeTags.IS_OCEAN)) {
				if (biomeHolder.is(BiomeTags.HAS_OCEAN_RUIN_WARM)) {
					fishType = level.random.nextBoolean() ? EntityType.TROPICAL_FISH : EntityType.PUFFERFISH;
				} else {
					fishType = EntityType.COD;
				}
			}


			// Fish creation can return null. In that case the cooldown is not reset and another
			// attempt is made next tick.
			AbstractFish projectileFish = fishType.create(level);
			if (projectileFish != null) {
				Vec3 aim = this.panicTarget.position().add(0, this.panicTarget.getBbHeight() / 2F, 0).subtract(this.squid.position()).normalize();

				// Spawns the fish one block along the aim line so it does not start inside the
				// squid.
				projectileFish.setPos(this.squid.getX() + aim.x, this.squid.getY() + aim.y, this.squid.getZ() + aim.z);

				// Launch speed 1.5 toward the player plus 0.2 upward to lift the arc.
				projectileFish.setDeltaMovement(aim.scale(1.5).add(0, 0.2, 0));

				projectileFish.getTags().add("checked_evil");
				projectileFish.getTags().add("evil_fish");

				// Raises the fish's base movement speed to 1.5 when it has that attribute.
				if (projectileFish.getAttribute(Attributes.MOVEMENT_SPEED) != null) {
					projectileFish.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(1.5);
				}

				level.addFreshEntity(projectileFish);

				this.squid.playSound(SoundEvents.SQUID_SQUIRT, 1.0F, 1.0F);
				// nextInt(40) yields 0 to 39, so the next shot comes after 50 to 89 ticks.
				this.shootCooldown = 50 + level.random.nextInt(40);
			}
		}
	}
}
