package net.mcreator.devoulverofgods;

import net.mcreator.devoulverofgods.init.DevoulverOfGodsModBlocks;
import net.mcreator.devoulverofgods.init.DevoulverOfGodsModItems;
import net.mcreator.devoulverofgods.init.DevoulverOfGodsModSounds;
import net.mcreator.devoulverofgods.init.DevoulverOfGodsModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("devoulver_of_gods")
public class DevoulverOfGodsMod {
	public DevoulverOfGodsMod(IEventBus modEventBus) {
		// The registers only fill when registration runs on the mod bus they are attached to.
		DevoulverOfGodsModSounds.REGISTRY.register(modEventBus);
		DevoulverOfGodsModBlocks.REGISTRY.register(modEventBus);
		DevoulverOfGodsModItems.REGISTRY.register(modEventBus);
		DevoulverOfGodsModTabs.REGISTRY.register(modEventBus);
	}
}
