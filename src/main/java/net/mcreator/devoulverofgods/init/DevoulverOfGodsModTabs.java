/*
 * Adds one creative tab with a title read from a translation key and a biomass stack as its icon.
 * Both the icon and the entry list are suppliers that run only when the tab is built for display,
 * so the item and block holders they read are bound by then.
 */
package net.mcreator.devoulverofgods.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class DevoulverOfGodsModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "devoulver_of_gods");
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> DEVOULVEROFGODS = REGISTRY.register("devoulverofgods", () -> CreativeModeTab.builder().title(Component.translatable("item_group.devoulver_of_gods.devoulverofgods"))
			.icon(() -> new ItemStack(DevoulverOfGodsModItems.BIOMASS.get())).displayItems((parameters, tabData) -> {
				// Each accept adds one stack, and the tab shows them in call order. Only the
				// ashgrass and core_block block items are added here.
				tabData.accept(DevoulverOfGodsModItems.BIOMASS.get());
				tabData.accept(DevoulverOfGodsModItems.BIOMASSFOOD.get());
				tabData.accept(DevoulverOfGodsModItems.STRANGEMUSICDISK.get());
				// Blocks are reached through their own holder, and asItem() returns the block item
				// registered for that block, which is the one made by the item register's block
				// helper.
				tabData.accept(DevoulverOfGodsModBlocks.ASHGRASS.get().asItem());
				tabData.accept(DevoulverOfGodsModItems.ROTTENEYE.get());
				tabData.accept(DevoulverOfGodsModBlocks.CORE_BLOCK.get().asItem());
				tabData.accept(DevoulverOfGodsModItems.MOONASH.get());
			}).build());
}
