// Stand-in for the game's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
	public DamageSource mobAttack(LivingEntity mob) { return new DamageSource(mob); }
	public DamageSource onFire() { return new DamageSource(null, DamageTypeTags.IS_FIRE); }
}
