/*
 * Registers the mod's items in one deferred register: five stand-alone item classes and one
 * BlockItem for each block holder. Block items go through the block helpers, which take the name
 * from the block's id, so each block item shares its block's registry name. The creative tab reads
 * these holders only after registration has filled them.
 */
package net.mcreator.devoulverofgods.init;

import net.mcreator.devoulverofgods.item.BiomassItem;
import net.mcreator.devoulverofgods.item.BiomassfoodItem;
import net.mcreator.devoulverofgods.item.MOONASHItem;
import net.mcreator.devoulverofgods.item.RotteneyeItem;
import net.mcreator.devoulverofgods.item.StrangemusicdiskItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class DevoulverOfGodsModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("devoulver_of_gods");
	public static final DeferredItem<Item> BIOMASS = REGISTRY.register("biomass", BiomassItem::new);
	public static final DeferredItem<Item> BIOMASSFOOD = REGISTRY.register("biomassfood", BiomassfoodItem::new);
	public static final DeferredItem<Item> STRANGEMUSICDISK = REGISTRY.register("strangemusicdisk", StrangemusicdiskItem::new);
	public static final DeferredItem<Item> ASHGRASS = block(DevoulverOfGodsModBlocks.ASHGRASS);
	public static final DeferredItem<Item> ASHLEAVES = block(DevoulverOfGodsModBlocks.ASHLEAVES);
	public static final DeferredItem<Item> ASHLOG = block(DevoulverOfGodsModBlocks.ASHLOG);
	public static final DeferredItem<Item> ROTTENEYE = REGISTRY.register("rotteneye", RotteneyeItem::new);
	public static final DeferredItem<Item> CORE_BLOCK = block(DevoulverOfGodsModBlocks.CORE_BLOCK);
	public static final DeferredItem<Item> MOONASH = REGISTRY.register("moonash", MOONASHItem::new);
	public static final DeferredItem<Item> MOONBLOCKJ = block(DevoulverOfGodsModBlocks.MOONBLOCKJ);

	/**
	 * Short form: wraps the block with a fresh, default set of item properties, so no two block
	 * items share one properties object.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * The item name is the path of the block's id, so devoulver_of_gods:ashgrass gives the item
	 * name ashgrass. block.get() sits inside the supplier, so it runs only when items are
	 * registered, after NeoForge has already registered blocks. Calling it directly during class
	 * setup would fail, because the holder is still unbound then.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
	}
}
