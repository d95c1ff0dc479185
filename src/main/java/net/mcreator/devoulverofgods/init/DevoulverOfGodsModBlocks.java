/*
 * Declares the mod's five blocks in one NeoForge deferred register under the devoulver_of_gods
 * namespace. Each static holder stays empty until the register fires during game startup, and only
 * after that does get() return a block. The item register reuses these holders to build one block
 * item each, so the names given here also become those items' names.
 */
package net.mcreator.devoulverofgods.init;

import net.mcreator.devoulverofgods.block.AshgrassBlock;
import net.mcreator.devoulverofgods.block.AshleavesBlock;
import net.mcreator.devoulverofgods.block.AshlogBlock;
import net.mcreator.devoulverofgods.block.CoreBlock;
import net.mcreator.devoulverofgods.block.MoonblockjBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class DevoulverOfGodsModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("devoulver_of_gods");
	public static final DeferredBlock<Block> ASHGRASS = REGISTRY.register("ashgrass", AshgrassBlock::new);
	public static final DeferredBlock<Block> ASHLEAVES = REGISTRY.register("ashleaves", AshleavesBlock::new);
	public static final DeferredBlock<Block> ASHLOG = REGISTRY.register("ashlog", AshlogBlock::new);
	public static final DeferredBlock<Block> CORE_BLOCK = REGISTRY.register("core_block", CoreBlock::new);
	public static final DeferredBlock<Block> MOONBLOCKJ = REGISTRY.register("moonblockj", MoonblockjBlock::new);
}
