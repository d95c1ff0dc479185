package net.mcreator.devoulverofgods.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * A music disc: one to a stack. In a jukebox it plays the song under the same key, which is data
 * in data/devoulver_of_gods/jukebox_song/strangemusicdisk.json.
 */
public class StrangemusicdiskItem extends Item {
	public StrangemusicdiskItem() {
		super(new Item.Properties().stacksTo(1)
			.jukeboxPlayable(ResourceKey.create(Registries.JUKEBOX_SONG, ResourceLocation.fromNamespaceAndPath("devoulver_of_gods", "strangemusicdisk"))));
	}
}
