/*
 * Gives each test a server with the mod loaded and a level built from seed 1, as field
 * initializers, so every JUnit test instance gets its own pair. The helpers spawn entities, run
 * server ticks, write and read blocks, filter the level's entities by class, check goal selectors
 * and read classpath resources.
 */
package net.mcreator.devoulverofgods;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.ModLoader;

/**
 * Each test gets the mod loaded as the host loads it, a fresh server and a seeded level at day 0.
 */
abstract class ModTest {
	protected final MinecraftServer server = ModLoader.load();
	protected final ServerLevel level = server.createLevel(1);

	/**
	 * The position is set before the entity is added, so any join handling sees it at its final
	 * place.
	 */
	protected <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
		T entity = type.create(level);
		entity.setPos(x, y, z);
		level.addFreshEntity(entity);
		return entity;
	}

	protected Player player(double x, double y, double z) {
		return spawn(EntityType.PLAYER, x, y, z);
	}

	protected void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}

	protected void set(int x, int y, int z, Block block) {
		level.setBlockAndUpdate(new BlockPos(x, y, z), block.defaultBlockState());
	}

	protected Block block(int x, int y, int z) {
		return level.getBlockState(new BlockPos(x, y, z)).getBlock();
	}

	protected <T extends Entity> List<T> all(Class<T> type) {
		return level.entities.stream().filter(type::isInstance).map(type::cast).toList();
	}

	/**
	 * Matches by isInstance, so a subclass of the given goal class also counts.
	 */
	protected static boolean has(GoalSelector selector, Class<?> goal) {
		return selector.getGoals().stream().anyMatch(goal::isInstance);
	}

	protected static String resource(String path) {
		try (InputStream in = ModTest.class.getClassLoader().getResourceAsStream(path)) {
			// A resource that is not found gives an empty string rather than an exception; the
			// bytes are decoded with the platform's default charset.
			return in == null ? "" : new String(in.readAllBytes());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
