/*
 * Plain block with wet-grass sounds, hardness 1 and blast resistance 10, adding no behaviour of
 * its own.
 */
package net.mcreator.devoulverofgods.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AshgrassBlock extends Block {
	public AshgrassBlock() {
		super(BlockBehaviour.Properties.of()
			.sound(SoundType.WET_GRASS)
			.strength(1f, 10f));
	}
}
