// Stand-in for NeoForge's LivingEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.event.entity.EntityEvent;

public abstract class LivingEvent extends EntityEvent {
	private final DamageSource source;

	protected LivingEvent(LivingEntity entity, DamageSource source) { super(entity); this.source = source; }

	@Override
	public LivingEntity getEntity() { return (LivingEntity) super.getEntity(); }
	public DamageSource getSource() { return source; }
}
