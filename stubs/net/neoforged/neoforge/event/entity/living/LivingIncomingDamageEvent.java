// Stand-in for NeoForge's LivingIncomingDamageEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.ICancellableEvent;

public class LivingIncomingDamageEvent extends LivingEvent implements ICancellableEvent {
	/**
	 * No damage amount here; the game's event carries one that a listener can change.
	 */
	public LivingIncomingDamageEvent(LivingEntity entity, DamageSource source) { super(entity, source); }
}
