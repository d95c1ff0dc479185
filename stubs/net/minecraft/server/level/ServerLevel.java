// Stand-in for the game's ServerLevel: its tick drives the entities.
package net.minecraft.server.level;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class ServerLevel extends Level {
	public ServerLevel(long seed) { super(false, RandomSource.create(seed)); }

	/**
	 * Spawns nothing and returns count, while the game's method returns how many players the
	 * particles were sent to.
	 */
	public <T> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return count; }

	// The entities saved in a chunk, joining again as it loads.
	public void addLegacyChunkEntities(Stream<Entity> loaded) { loaded.forEach(e -> join(e, true)); }

	public void tick() {
		gameTime++;
		dayTime++;
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
		for (Entity e : List.copyOf(entities)) {
			if (!e.isAlive()) continue;
			e.tick();
			NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(e));
			if (e instanceof Player p) NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(p));
		}
	}
}
