// Stand-in for the game's Minecraft client: its level, sounds, colours, and one frame of fog a tick.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.shaders.FogShape;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final SoundManager soundManager = new SoundManager();
	public final Camera camera = new Camera();
	public final Map<Block, BlockColor> blockColors = new HashMap<>();
	public final Map<Item, ItemColor> itemColors = new HashMap<>();
	public Level level;
	public ViewportEvent.ComputeFogColor fogColor;
	public ViewportEvent.RenderFog fog;

	public static Minecraft getInstance() { return INSTANCE; }
	public SoundManager getSoundManager() { return soundManager; }

	/**
	 * The game computes fog each rendered frame from its view distance; this stub runs one fog
	 * pass per tick with fixed distances.
	 */
	public void tick() {
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
		soundManager.tick();
		fogColor = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeFogColor(camera, 0.5f, 0.7f, 1.0f));
		// The game's terrain fog at a 12-chunk view, then the event; a cancelled event's fog is the frame's.
		RenderSystem.setShaderFogStart(172.8f);
		RenderSystem.setShaderFogEnd(192f);
		RenderSystem.setShaderFogShape(FogShape.CYLINDER);
		fog = NeoForge.EVENT_BUS.post(new ViewportEvent.RenderFog(camera, RenderSystem.fogStart, RenderSystem.fogEnd, RenderSystem.fogShape));
		if (fog.isCanceled()) {
			RenderSystem.setShaderFogStart(fog.getNearPlaneDistance());
			RenderSystem.setShaderFogEnd(fog.getFarPlaneDistance());
			RenderSystem.setShaderFogShape(fog.getFogShape());
		}
	}
}
