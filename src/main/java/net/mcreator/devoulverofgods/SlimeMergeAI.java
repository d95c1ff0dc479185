/*
 * Lets ordinary slimes grow by absorbing a neighbour of equal size. Once the cooldown runs out,
 * the server finds living non-magma slimes of the same size within 2.5 blocks. It takes the first
 * one, grows this slime by one, discards the partner, and plays particles and a sound.
 */
package net.mcreator.devoulverofgods;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Slime;

public class SlimeMergeAI extends Goal {
	private final Slime slime;
	/**
	 * Starts at 40, so no merge happens in the first 40 ticks of the goal's life, and it is reset
	 * to 60 after each merge. The countdown also runs on the client.
	 */
	private int mergeCooldown = 40;

	public SlimeMergeAI(Slime slime) {
		this.slime = slime;
	}

	@Override
	public boolean canUse() {
		if (this.slime instanceof MagmaCube)
			return false;
		// Size 8 is the cap: a size 7 slime can still merge and reach 8, after which the goal no
		// longer runs.
		if (this.slime.getSize() >= 8)
			return false;
		return true;
	}

	@Override
	public void tick() {
		if (this.mergeCooldown > 0) {
			this.mergeCooldown--;
			return;
		}
		if (this.slime.level().isClientSide())
			return;

		List<Slime> nearby = this.slime.level().getEntitiesOfClass(Slime.class, this.slime.getBoundingBox().inflate(2.5), other ->
				other != this.slime && other.isAlive() && !(other instanceof MagmaCube) && other.getSize() == this.slime.getSize());

		if (!nearby.isEmpty()) {
			// Only the first match in the list is absorbed, even when several slimes qualify.
			Slime partner = nearby.get(0);

			if (this.slime.level() instanceof ServerLevel serverLevel) {
				serverLevel.sendParticles(ParticleTypes.ITEM_SLIME, this.slime.getX(), this.slime.getY() + 0.5, this.slime.getZ(), 25, 0.4, 0.4, 0.4, 0.15);
			}

			this.slime.playSound(SoundEvents.SLIME_ATTACK, 1.2F, 0.8F);
			this.slime.setSize(this.slime.getSize() + 1, true);

			partner.discard();

			this.mergeCooldown = 60;
		}
	}
}
