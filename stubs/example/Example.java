// The example: loads the mod into the stand-in host and runs a short session, printing what the mod did.
package example;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.devoulverofgods.init.DevoulverOfGodsModBlocks;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.ModLoader;

public class Example {
	public static void main(String[] args) {
		MinecraftServer server = ModLoader.load();
		ServerLevel level = server.createLevel(2026);
		Minecraft mc = Minecraft.getInstance();
		mc.level = level.clientView();
		// Night of day 6 (stage 2), some 1300 ticks before day 7 and stage 3 begin.
		level.dayTime = 6 * 24000 + 22700;
		for (int x = -31; x <= 31; x++)
			for (int z = -31; z <= 31; z++)
				level.setBlockAndUpdate(new BlockPos(x, 63, z), Blocks.GRASS_BLOCK.defaultBlockState());
		// The player stands on a pillar behind a wall; a core block stands beside it.
		for (int y = 64; y <= 65; y++) {
			level.setBlockAndUpdate(new BlockPos(0, y, 0), Blocks.COBBLESTONE.defaultBlockState());
			level.setBlockAndUpdate(new BlockPos(-4, y, 0), Blocks.COBBLESTONE.defaultBlockState());
		}
		level.setBlockAndUpdate(new BlockPos(2, 64, 2), DevoulverOfGodsModBlocks.CORE_BLOCK.get().defaultBlockState());
		Player player = EntityType.PLAYER.create(level);
		player.setPos(0.5, 66, 0.5);
		level.addFreshEntity(player);

		// Broken and placed blocks are found by comparing keys with this copy, so a block swapped
		// for another at the same position shows in neither list.
		Map<BlockPos, BlockState> before = new HashMap<>(level.blocks);
		List<EntityType<?>> types = List.of(EntityType.ZOMBIE, EntityType.SKELETON, EntityType.SPIDER, EntityType.CREEPER, EntityType.VILLAGER, EntityType.SQUID, EntityType.SLIME);
		double[][] places = { { 2.5, 64, 0.5 }, { -5.5, 64, 0.5 }, { 6.5, 64, 6.5 }, { 5.5, 64, -2.5 }, { -3.5, 64, 5.5 }, { 9.5, 64, -9.5 }, { -9.5, 64, -9.5 } };
		for (int i = 0; i < types.size(); i++) {
			Entity mob = types.get(i).create(level);
			mob.setPos(places[i][0], places[i][1], places[i][2]);
			mob.setOnGround(true);
			level.addFreshEntity(mob);
		}
		List<Entity> added = List.copyOf(level.entities);

		for (int tick = 0; tick < 1500; tick++) {
			server.tickServer();
			mc.tick();
		}

		System.out.println("After 1500 ticks, from night on day 6 to the morning of day " + level.getDayTime() / 24000 + ":");
		System.out.println("Chat:");
		player.messages.forEach(m -> System.out.println("  " + m.getString() + " " + m.getStyle()));
		System.out.println("Mobs we added:");
		added.stream().filter(e -> e instanceof Mob).forEach(e -> System.out.println("  " + describe((Mob) e)));
		System.out.println("Mobs the invasion added:");
		level.entities.stream().filter(e -> (e instanceof Monster || e instanceof Phantom) && !added.contains(e)).forEach(e -> System.out.println("  " + describe((Mob) e)));
		System.out.println("Other entities the mob AI added: " + level.entities.stream().filter(e -> !(e instanceof Monster || e instanceof Phantom) && !added.contains(e))
				.collect(Collectors.groupingBy(e -> e.getType().toString(), TreeMap::new, Collectors.counting())));
		System.out.println("Player's effects:");
		for (String effect : List.of(MobEffects.MOVEMENT_SPEED, MobEffects.JUMP, MobEffects.DIG_SPEED, MobEffects.DAMAGE_RESISTANCE))
			if (player.getEffect(effect) != null)
				System.out.println("  " + effect + " " + (player.getEffect(effect).getAmplifier() + 1) + ", " + player.getEffect(effect).getDuration() + " ticks left");
		System.out.println("Blocks broken: " + before.keySet().stream().filter(p -> !level.blocks.containsKey(p)).map(p -> name(before.get(p)) + " at " + p).toList());
		System.out.println("Blocks placed: " + level.blocks.keySet().stream().filter(p -> !before.containsKey(p)).map(p -> name(level.blocks.get(p)) + " at " + p).toList());
		System.out.println("Music: " + mc.getSoundManager().playing.stream().map(s -> s.getLocation().toString()).toList());
		System.out.printf("Fog: colour %.2f %.2f %.2f, %s from %.0f to %.0f%n", mc.fogColor.getRed(), mc.fogColor.getGreen(), mc.fogColor.getBlue(),
				RenderSystem.fogShape, RenderSystem.fogStart, RenderSystem.fogEnd);
	}

	private static String name(BlockState state) { return BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString(); }

	private static String describe(Mob mob) {
		String goals = mob.goalSelector.getGoals().stream().filter(g -> g.getClass().getName().startsWith("net.mcreator"))
				.map(g -> g.getClass().getSimpleName()).collect(Collectors.joining(", "));
		return String.format("%s at %s, health %.0f, target %s, goals [%s]", mob.getType(), mob.blockPosition(), mob.getHealth(),
				mob.getTarget() == null ? "none" : mob.getTarget().getType(), goals);
	}
}
