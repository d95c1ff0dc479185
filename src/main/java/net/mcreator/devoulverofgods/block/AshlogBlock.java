package net.mcreator.devoulverofgods.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AshlogBlock extends RotatedPillarBlock {
	public AshlogBlock() {
		// A log of the ash set: hardness and resistance 2, mined fastest with an axe.
		super(BlockBehaviour.Properties.of()
			.sound(SoundType.WOOD)
			.strength(2f, 2f));
	}
}
