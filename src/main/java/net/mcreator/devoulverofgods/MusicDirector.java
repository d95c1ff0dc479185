/*
 * Replaces the game's music on the client with the mod's own tracks, chosen by mood.
 * PlaySoundEvent cancels every sound whose path begins with "music.". The client tick handler runs
 * a cycle over three shared static fields: silence counts down; a track for the current mood,
 * built from days played, night and rain, starts; and when it ends a 1200 to 1800 tick silence
 * follows. If the mood changes while a track plays, the track stops after a 40-tick pause, and
 * each track fades in through FadingMusicInstance.
 */
package net.mcreator.devoulverofgods;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.sound.PlaySoundEvent;

@EventBusSubscriber(Dist.CLIENT)
public class MusicDirector {
    /**
     * Null when nothing is playing, and also during any silence.
     */
    private static FadingMusicInstance currentTrack = null;
    private static int silenceTimer = 40; // Short delay before first track starts
    /**
     * Only updated when a track actually starts, and compared with the newly computed mood on
     * every tick that a track plays.
     */
    private static String currentMood = "";
    /**
     * Used as the whole pool when no level is loaded, such as on the title screen.
     */
    private static final String[] ALL_TRACKS = {
            "devoulver_of_gods:day_stage_1_a",
            "devoulver_of_gods:day_stage_1_b",
            "devoulver_of_gods:night_stage_1",
            "devoulver_of_gods:day_stage_2_a",
            "devoulver_of_gods:day_stage_2_b",
            "devoulver_of_gods:night_stage_2",
            "devoulver_of_gods:night_stage_3",
            "devoulver_of_gods:rain_theme"
    };

    @SubscribeEvent
    public static void onSoundPlay(PlaySoundEvent event) {
        SoundInstance sound = event.getSound();
        // Cancel all vanilla/standard music tracks ("music.*")
        if (sound.getLocation().getPath().startsWith("music.")) {
            // Setting the sound to null cancels it; the mod's own tracks pass because their paths
            // do not start with "music.".
            event.setSound(null);
        }
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();

        // A track still playing goes on to the mood check below
        if (currentTrack != null && !mc.getSoundManager().isActive(currentTrack)) {
            // isActive turns false once the track has finished or been stopped by the game.
            currentTrack = null;
            // Silence timer for 1 to 1.5 minutes (1200 ticks minimum, up to 1800)
            silenceTimer = 1200 + (int) (Math.random() * 600);
        }

        // Manage silence
        if (silenceTimer > 0) {
            // Returning here skips the mood check too, so a mood change during silence only
            // affects which pool is used afterwards.
            silenceTimer--;
            return;
        }

        // Determine stage and target mood
        String targetMood = "";
        String[] possibleTracks = null;

        if (mc.level == null) {
            targetMood = "menu";
            possibleTracks = ALL_TRACKS;
        } else {
            // Each day has 24000 ticks, so day time 80000 gives 3 days and stage 2; days 0 to 2
            // are stage 1 and day 7 onward is stage 3.
            long daysPlayed = mc.level.getDayTime() / 24000L;
            int stage = 1;
            if (daysPlayed >= 3L && daysPlayed <= 6L) {
                stage = 2;
            } else if (daysPlayed >= 7L) {
                stage = 3;
            }

            boolean isNight = mc.level.isNight();
            boolean isRaining = mc.level.isRaining();

            // Rain is checked first, so it overrides both stage and night.
            if (isRaining) {
                targetMood = "rain";
                possibleTracks = new String[] { "devoulver_of_gods:rain_theme" };
            } else {
                if (stage == 1) {
                    if (isNight) {
                        targetMood = "stage1_night";
                        possibleTracks = new String[] { "devoulver_of_gods:night_stage_1" };
                    } else {
                        targetMood = "stage1_day";
                        possibleTracks = new String[] { "devoulver_of_gods:day_stage_1_a",
                                "devoulver_of_gods:day_stage_1_b" };
                    }
                } else if (stage == 2) {
                    if (isNight) {
                        targetMood = "stage2_night";
                        possibleTracks = new String[] { "devoulver_of_gods:night_stage_2" };
                    } else {
                        targetMood = "stage2_day";
                        possibleTracks = new String[] { "devoulver_of_gods:day_stage_2_a",
                                "devoulver_of_gods:day_stage_2_b" };
                    }
                } else if (stage == 3) {
                    if (isNight) {
                        targetMood = "stage3_night";
                        possibleTracks = new String[] { "devoulver_of_gods:night_stage_3" };
                    } else {
                        targetMood = "stage3_day";
                        // Stage 3 daytime reuses a stage 2 daytime track.
                        possibleTracks = new String[] { "devoulver_of_gods:day_stage_2_b" };
                    }
                }
            }
        }

        // If the mood changed while a track is playing, stop it and wait a short moment
        // for transition
        if (currentTrack != null && !currentMood.equals(targetMood)) {
            mc.getSoundManager().stop(currentTrack);
            currentTrack = null;
            silenceTimer = 40; // 2 seconds transition pause
            return;
        }
        // Otherwise let it continue
        if (currentTrack != null) {
            return;
        }

        // Select and play a random track from the possible tracks list
        if (possibleTracks != null && possibleTracks.length > 0) {
            // Truncating Math.random() × length gives each index from 0 to length − 1 an equal
            // chance.
            String selectedTrack = possibleTracks[(int) (Math.random() * possibleTracks.length)];
            ResourceLocation trackLocation = ResourceLocation
                    .parse(selectedTrack);
            // If the id is not registered, nothing plays and silenceTimer stays 0, so the choice
            // is tried again next tick.
            SoundEvent soundEvent = BuiltInRegistries.SOUND_EVENT.get(trackLocation);

            if (soundEvent != null) {
                currentMood = targetMood;
                currentTrack = new FadingMusicInstance(soundEvent, 0.40f);
                mc.getSoundManager().play(currentTrack);
            }
        }
    }

    /**
     * Raises volume from 0.01 by 0.005 each tick up to maxVolume; for 0.40 that takes 78 ticks,
     * about 3.9 seconds.
     */
    public static class FadingMusicInstance extends AbstractTickableSoundInstance {
        private final float maxVolume;

        public FadingMusicInstance(SoundEvent event, float maxVolume) {
            super(event, SoundSource.MUSIC, RandomSource.create());
            this.maxVolume = maxVolume;
            this.volume = 0.01f;
            this.looping = false;
            this.delay = 0;
            // Relative to the listener with no attenuation, the track plays at the same volume
            // wherever the player stands.
            this.relative = true;
            this.attenuation = SoundInstance.Attenuation.NONE;
        }

        @Override
        public void tick() {
            if (this.volume < this.maxVolume) {
                this.volume += 0.005f; // Gradual fade in
                if (this.volume > this.maxVolume) {
                    this.volume = this.maxVolume;
                }
            }
        }
    }
}
