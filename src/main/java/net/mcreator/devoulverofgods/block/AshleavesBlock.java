package net.mcreator.devoulverofgods.block;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AshleavesBlock extends LeavesBlock {
	public AshleavesBlock() {
		// Leaves of the ash set: they break at once by hand and drop themselves.
		super(BlockBehaviour.Properties.of()
			.sound(SoundType.GRASS)
			.strength(0.2f, 0.2f));
	}
}
