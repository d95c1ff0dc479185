/*
 * Checks the client side: the music director that plays the mod's tracks in place of vanilla
 * music, and the ash fog. The instance initialiser points the client at a view of the test level
 * and puts the camera outside any fluid before each test. next stops every playing sound, then
 * ticks up to 2000 times until a mod track starts, leaving the silent-tick count in silence and
 * the track in track.
 */
package net.mcreator.devoulverofgods;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.shaders.FogShape;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.FogType;

class ClientTest extends ModTest {
	private final Minecraft mc = Minecraft.getInstance();
	private final SoundManager sounds = mc.getSoundManager();
	private MusicDirector.FadingMusicInstance track;
	private int silence;

	{
		mc.level = level.clientView();
		mc.camera.fluid = FogType.NONE;
	}

	// Stops whatever plays, then ticks the client until the director starts a track; returns its name.
	private String next() {
		List.copyOf(sounds.playing).forEach(sounds::stop);
		// The 2000 cap keeps the loop from running forever if no track starts; the get(0) below
		// then fails.
		for (silence = 0; sounds.playing.isEmpty() && silence < 2000; silence++)
			mc.tick();
		track = (MusicDirector.FadingMusicInstance) sounds.playing.get(0);
		assertEquals("devoulver_of_gods", track.getLocation().getNamespace());
		return track.getLocation().getPath();
	}

	@Test
	void dayStage1TrackFadesInAndAFinishedTrackIsFollowedBy1200To1799SilentTicks() {
		next();
		assertTrue(Set.of("day_stage_1_a", "day_stage_1_b").contains(next()));
		// silence also counts the tick that started the next track, so the message subtracts one.
		assertTrue(silence > 1200 && silence <= 1800, "silent " + (silence - 1));
		// The new track starts almost silent and has faded up to 0.40 within 100 ticks.
		assertTrue(track.getVolume() < 0.02f);
		for (int i = 0; i < 100; i++)
			mc.tick();
		assertEquals(0.40f, track.getVolume());
	}

	@Test
	void rainOutranksTheStageStage3DaysReuseDayStage2BAndNoLevelAllowsAnyTrack() {
		// On day 7 at time 14000 the stage-3 night track is due, but rain wins over it.
		level.dayTime = 7 * 24000 + 14000;
		level.raining = true;
		assertEquals("rain_theme", next());
		level.raining = false;
		assertEquals("night_stage_3", next());
		level.dayTime = 7 * 24000;
		assertEquals("day_stage_2_b", next());
		level.raining = true; // the mood changes while the track plays: it stops, and 40 ticks later rain's comes
		for (int i = 0; i < 41; i++)
			mc.tick();
		assertEquals(List.of(), sounds.playing);
		mc.tick();
		assertEquals("rain_theme", ((SoundInstance) sounds.playing.get(0)).getLocation().getPath());
		level.raining = false;
		// With no level at all, the director still plays one of the mod's tracks.
		mc.level = null;
		next(); // any of the mod's tracks
	}

	@Test
	void vanillaMusicIsCancelledOtherSoundsPlay() {
		// The vanilla game-music event is cancelled, while the cave ambience sound still plays.
		SoundInstance music = () -> ResourceLocation.withDefaultNamespace("music.game"), cave = () -> ResourceLocation.withDefaultNamespace("ambient.cave");
		sounds.play(music);
		sounds.play(cave);
		assertFalse(sounds.isActive(music));
		assertTrue(sounds.isActive(cave));
	}

	private void fog(float r, float g, float b, FogShape shape, float start, float end) {
		mc.tick();
		assertArrayEquals(new float[] { r, g, b }, new float[] { mc.fogColor.getRed(), mc.fogColor.getGreen(), mc.fogColor.getBlue() });
		assertEquals(List.of(shape, start, end), List.of(RenderSystem.fogShape, RenderSystem.fogStart, RenderSystem.fogEnd));
	}

	@Test
	void fogIsAshGreyAndClosesInDarkRedInRain() {
		// Dry weather gives grey sphere fog from 10 to 64. Rain gives dark red cylinder fog from 0
		// to 5.
		fog(0.2f, 0.2f, 0.2f, FogShape.SPHERE, 10, 64);
		level.raining = true;
		fog(0.08f, 0.03f, 0.02f, FogShape.CYLINDER, 0, 5);
	}

	@Test
	void waterFogIsGreyAndWaterAndLavaFogAreLeftAlone() {
		level.raining = true;
		mc.camera.fluid = FogType.LAVA;
		// Inside lava or water the fog range stays at 172.8 to 192. In rain the colour is red in
		// lava and grey 0.15 in water.
		fog(0.08f, 0.03f, 0.02f, FogShape.CYLINDER, 172.8f, 192);
		mc.camera.fluid = FogType.WATER;
		fog(0.15f, 0.15f, 0.15f, FogShape.CYLINDER, 172.8f, 192);
	}
}
