// Stand-in for the game's TieredItem: a tool is correct for the blocks in its mineable tag.
package net.minecraft.world.item;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Collections;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockState;

public class TieredItem extends Item {
	private final Tier tier;
	private final String mineable;

	public TieredItem(Tier tier, String mineable) { super(new Properties().stacksTo(1)); this.tier = tier; this.mineable = mineable; }

	public Tier getTier() { return tier; }

	// Reads the tag data/minecraft/tags/block/mineable/<tool>.json of every pack on the class path.
	@Override
	public boolean isCorrectToolForDrops(BlockState state) {
		String id = '"' + BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString() + '"';
		try {
			for (URL url : Collections.list(TieredItem.class.getClassLoader().getResources("data/minecraft/tags/block/mineable/" + mineable + ".json")))
				try (InputStream in = url.openStream()) {
					if (new String(in.readAllBytes()).contains(id)) return true;
				}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return false;
	}
}
