// Stand-in for the game's SoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;

public interface SoundInstance {
	enum Attenuation { NONE, LINEAR }

	ResourceLocation getLocation();
}
