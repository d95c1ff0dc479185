// Stand-in for the game's AbstractTickableSoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractTickableSoundInstance implements SoundInstance {
	private final SoundEvent sound;
	protected float volume = 1.0f;
	protected boolean looping, relative;
	protected int delay;
	protected SoundInstance.Attenuation attenuation = SoundInstance.Attenuation.LINEAR;

	/**
	 * The source and random are ignored here; the game's class keeps both.
	 */
	protected AbstractTickableSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) { this.sound = sound; }

	@Override
	public ResourceLocation getLocation() { return sound.getLocation(); }
	public float getVolume() { return volume; }
	public abstract void tick();
}
