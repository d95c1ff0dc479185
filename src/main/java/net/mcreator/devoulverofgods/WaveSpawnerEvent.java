package net.mcreator.devoulverofgods;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

/**
 * Registered on the mod bus, where the setup events are posted; the inner class listens on the
 * game bus. None of the handlers below do any work.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class WaveSpawnerEvent {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		new WaveSpawnerEvent();
	}

	/**
	 * Runs only on the physical client.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
	}

	@EventBusSubscriber
	private static class WaveSpawnerEventForgeBusEvents {
		/**
		 * Called as the server starts.
		 */
		@SubscribeEvent
		public static void serverLoad(ServerStartingEvent event) {
		}
	}
}
