/*
 * Registers nine sound events for the devoulver_of_gods namespace. Each holder's name matches the
 * path of the location handed to its event, so the registry key and the event's own id agree. All
 * are variable-range events: at volume 1 or below they are heard up to 16 blocks away, and above
 * that the range scales with volume, so volume 2 reaches 32 blocks. Nothing here plays or picks
 * among them; callers get an event through its holder once registration has run.
 */
package net.mcreator.devoulverofgods.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class DevoulverOfGodsModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "devoulver_of_gods");
	/**
	 * Each name is written twice, once as the registry name and once in the location. If only one
	 * copy is changed, the event's id no longer matches the key it is registered under.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> LASTDYINGWISH = REGISTRY.register("lastdyingwish",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("devoulver_of_gods", "lastdyingwish")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DAY_STAGE_1_A = REGISTRY.register("day_stage_1_a",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("devoulver_of_gods", "day_stage_1_a")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DAY_STAGE_1_B = REGISTRY.register("day_stage_1_b",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("devoulver_of_gods", "day_stage_1_b")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DAY_STAGE_2_A = REGISTRY.register("day_stage_2_a",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("devoulver_of_gods", "day_stage_2_a")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DAY_STAGE_2_B = REGISTRY.register("day_stage_2_b",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("devoulver_of_gods", "day_stage_2_b")));
	public static final DeferredHolder<SoundEvent, SoundEvent> NIGHT_STAGE_1 = REGISTRY.register("night_stage_1",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("devoulver_of_gods", "night_stage_1")));
	public static final DeferredHolder<SoundEvent, SoundEvent> NIGHT_STAGE_2 = REGISTRY.register("night_stage_2",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("devoulver_of_gods", "night_stage_2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> NIGHT_STAGE_3 = REGISTRY.register("night_stage_3",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("devoulver_of_gods", "night_stage_3")));
	public static final DeferredHolder<SoundEvent, SoundEvent> RAIN_THEME = REGISTRY.register("rain_theme",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("devoulver_of_gods", "rain_theme")));
}
