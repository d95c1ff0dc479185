/*
 * Plain block with wood sounds, hardness 40 and blast resistance 10 that drops only when broken
 * with the correct tool.
 */
package net.mcreator.devoulverofgods.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CoreBlock extends Block {
	public CoreBlock() {
		super(BlockBehaviour.Properties.of()
			.sound(SoundType.WOOD)
			.strength(40f, 10f)
			.requiresCorrectToolForDrops());
	}
}
