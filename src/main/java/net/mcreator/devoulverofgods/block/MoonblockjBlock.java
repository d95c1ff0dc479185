/*
 * Plain block with hardness 40 and blast resistance 1200 that drops only when mined with the
 * correct tool.
 */
package net.mcreator.devoulverofgods.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MoonblockjBlock extends Block {
	public MoonblockjBlock() {
		super(BlockBehaviour.Properties.of().strength(40f, 1200f).requiresCorrectToolForDrops());
	}
}
