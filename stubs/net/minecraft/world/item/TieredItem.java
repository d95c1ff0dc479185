// Stand-in for the game's TieredItem: a tool is correct for the blocks in its mineable tag.
package net.minecraft.world.item;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockState;

public class TieredItem extends Item {
	private static final Map<String, String> TAGS = new HashMap<>();
	private final Tier tier;
	private final String mineable;

	public TieredItem(Tier tier, String mineable) { super(new Properties().stacksTo(1)); this.tier = tier; this.mineable = mineable; }

	public Tier getTier() { return tier; }

	@Override
	public boolean isCorrectToolForDrops(BlockState state) {
		return TAGS.computeIfAbsent(mineable, TieredItem::readTag).contains('"' + BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString() + '"');
	}

	// The tag data/minecraft/tags/block/mineable/<tool>.json of every pack on the class path, read once.
	private static String readTag(String tool) {
		StringBuilder tag = new StringBuilder();
		try {
			for (URL url : Collections.list(TieredItem.class.getClassLoader().getResources("data/minecraft/tags/block/mineable/" + tool + ".json")))
				try (InputStream in = url.openStream()) {
					tag.append(new String(in.readAllBytes()));
				}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return tag.toString();
	}
}
