// Stand-in for the game's JukeboxSong: songs are data, read from data/<namespace>/jukebox_song/.
package net.minecraft.world.item;

public class JukeboxSong {}
