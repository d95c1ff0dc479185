// Stand-in for the game's MinecraftServer: its levels and its tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
	public final List<ServerLevel> levels = new ArrayList<>();

	public ServerLevel createLevel(long seed) {
		ServerLevel level = new ServerLevel(seed);
		levels.add(level);
		return level;
	}

	public void tickServer() {
		// Post is fired here before the levels tick, while NeoForge fires it after them.
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
		levels.forEach(ServerLevel::tick);
	}
}
