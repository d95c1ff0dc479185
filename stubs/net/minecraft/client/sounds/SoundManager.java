// Stand-in for the game's SoundManager: keeps what plays, plays no audio.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.neoforged.neoforge.client.event.sound.PlaySoundEvent;
import net.neoforged.neoforge.common.NeoForge;

public class SoundManager {
	public final List<SoundInstance> playing = new ArrayList<>();

	public void play(SoundInstance sound) {
		SoundInstance played = NeoForge.EVENT_BUS.post(new PlaySoundEvent(sound)).getSound();
		if (played != null) playing.add(played);
	}

	public boolean isActive(SoundInstance sound) { return playing.contains(sound); }
	public void stop(SoundInstance sound) { playing.remove(sound); }

	/**
	 * Never drops finished or stopped sounds as the game does; only stop removes one.
	 */
	public void tick() {
		for (SoundInstance sound : List.copyOf(playing))
			if (sound instanceof AbstractTickableSoundInstance tickable) tickable.tick();
	}
}
