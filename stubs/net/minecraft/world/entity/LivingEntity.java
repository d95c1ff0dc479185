// Stand-in for the game's LivingEntity: health, attributes, equipment, effects, and death with its drops.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public class LivingEntity extends Entity {
	private final Map<String, AttributeInstance> attributes = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<String, MobEffectInstance> effects = new HashMap<>();
	public final List<ItemStack> loot = new ArrayList<>();
	private InteractionHand usedHand;
	private LivingEntity lastHurtByMob;
	private float health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		type.attributes.forEach((name, value) -> attributes.put(name, new AttributeInstance(value)));
		health = getMaxHealth();
	}

	public AttributeInstance getAttribute(String attribute) { return attributes.get(attribute); }
	public float getMaxHealth() { return (float) getAttribute(Attributes.MAX_HEALTH).getValue(); }
	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
	@Override
	public boolean isAlive() { return super.isAlive() && health > 0; }

	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
	public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public void startUsingItem(InteractionHand hand) { usedHand = hand; }
	public void stopUsingItem() { usedHand = null; }
	public InteractionHand getUsedItemHand() { return usedHand; }
	public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
	public void swing(InteractionHand hand) {}

	/**
	 * Replaces any effect of the same name, while the game merges the two and keeps the stronger
	 * or longer one.
	 */
	public boolean addEffect(MobEffectInstance effect) { effects.put(effect.getEffect(), effect); return true; }
	public MobEffectInstance getEffect(String effect) { return effects.get(effect); }

	@Override
	public void tick() {
		super.tick();
		effects.values().removeIf(e -> !e.tick());
	}

	/**
	 * Samples four points per block and stops at any non-air block, while the game clips a ray
	 * against block collision shapes.
	 */
	public boolean hasLineOfSight(Entity other) {
		Vec3 from = new Vec3(getX(), getEyeY(), getZ()), to = new Vec3(other.getX(), other.getEyeY(), other.getZ());
		int steps = (int) Math.ceil(Math.sqrt(from.distanceToSqr(to)) * 4);
		for (int i = 1; i < steps; i++)
			if (!level().getBlockState(BlockPos.containing(from.add(to.subtract(from).scale((double) i / steps)))).isAir()) return false;
		return true;
	}

	/**
	 * Takes the full amount at once, while the game's hurt also applies armor, resistance and a
	 * short invulnerable time after each hit.
	 */
	public boolean hurt(DamageSource source, float amount) {
		if (!isAlive() || NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source)).isCanceled()) return false;
		if (source.getEntity() instanceof LivingEntity attacker) lastHurtByMob = attacker;
		setHealth(health - amount);
		if (health <= 0) die(source);
		return true;
	}

	public void die(DamageSource source) {
		if (NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled()) return;
		List<ItemEntity> drops = new ArrayList<>();
		for (ItemStack stack : loot) drops.add(new ItemEntity(level(), getX(), getY(), getZ(), stack));
		if (!NeoForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops)).isCanceled()) drops.forEach(level()::addFreshEntity);
		discard();
	}
}
