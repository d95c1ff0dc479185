// Stand-in for the game's Level: plain state, no physics.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.level.ExplosionEvent;

public class Level {
	public record Crack(BlockPos pos, int stage) {}

	public final RandomSource random;
	private final boolean clientSide;
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final Map<Integer, Crack> cracks = new HashMap<>();
	public long gameTime, dayTime;
	public boolean raining;
	public boolean fixedTime; // a dimension with fixed time, such as the nether, has neither day nor night
	public Holder<Biome> biome = new Holder<>(new Biome(0.8f, 0x91BD59, 0x77AB2F, 0x3F76E4));

	public Level(boolean clientSide, RandomSource random) { this.clientSide = clientSide; this.random = random; }

	public boolean isClientSide() { return clientSide; }
	public RandomSource getRandom() { return random; }
	public long getGameTime() { return gameTime; }
	public long getDayTime() { return dayTime; }
	public boolean isRaining() { return raining; }
	/**
	 * Night here is a fixed window of the day clock; the game instead judges day by how dark the
	 * sky is, and rain also darkens it.
	 */
	public boolean isNight() { long t = getDayTime() % 24000L; return !fixedTime && t >= 13000L && t < 23000L; }
	public boolean isDay() { return !fixedTime && !isNight(); }
	public Holder<Biome> getBiome(BlockPos pos) { return biome; }

	// The client's view of this level: the same time, weather and biome.
	public Level clientView() {
		Level server = this;
		return new Level(true, RandomSource.create()) {
			@Override
			public long getDayTime() { return server.getDayTime(); }
			@Override
			public boolean isRaining() { return server.isRaining(); }
			@Override
			public Holder<Biome> getBiome(BlockPos pos) { return server.getBiome(pos); }
		};
	}

	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		if (state.isAir()) blocks.remove(pos);
		else blocks.put(pos, state);
		return true;
	}

	/**
	 * This stub drops the block's own item; the game rolls the block's loot table instead, and the
	 * tool used affects that roll.
	 */
	public boolean destroyBlock(BlockPos pos, boolean drop) {
		BlockState state = getBlockState(pos);
		if (state.isAir()) return false;
		setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
		ItemStack stack = new ItemStack(state.getBlock().asItem());
		if (drop && !stack.isEmpty())
			addFreshEntity(new ItemEntity(this, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
		return true;
	}

	public void destroyBlockProgress(int breakerId, BlockPos pos, int stage) {
		if (stage < 0) cracks.remove(breakerId);
		else cracks.put(breakerId, new Crack(pos, stage));
	}

	/**
	 * The heightmap type is ignored, and an empty column gives -64; the game keeps a separate
	 * heightmap for each type, and each one counts only matching blocks.
	 */
	public int getHeight(Heightmap.Types type, int x, int z) {
		return blocks.keySet().stream().filter(p -> p.getX() == x && p.getZ() == z).mapToInt(p -> p.getY() + 1).max().orElse(-64);
	}

	// The entities within twice the radius, but for the source, go out in the event; those still in its list are hurt, less with distance.
	public Explosion explode(Entity source, double x, double y, double z, float radius) {
		Explosion explosion = new Explosion(source);
		Vec3 center = new Vec3(x, y, z);
		List<Entity> affected = getEntitiesOfClass(Entity.class, new AABB(x, y, z, x, y, z).inflate(radius * 2), e -> e != source && e.distanceToSqr(center) <= radius * radius * 4);
		NeoForge.EVENT_BUS.post(new ExplosionEvent.Detonate(explosion, affected));
		for (Entity e : affected) {
			double impact = 1 - Math.sqrt(e.distanceToSqr(center)) / (radius * 2);
			if (e instanceof LivingEntity living) living.hurt(new DamageSource(source), (float) ((impact * impact + impact) / 2 * 7 * radius * 2 + 1));
		}
		return explosion;
	}

	public boolean addFreshEntity(Entity entity) { return join(entity, false); }

	protected boolean join(Entity entity, boolean loadedFromDisk) {
		if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this, loadedFromDisk)).isCanceled()) return false;
		entities.add(entity);
		return true;
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && e.getBoundingBox().intersects(box) && filter.test(type.cast(e))) found.add(type.cast(e));
		return found;
	}

	public List<Player> players() { return entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList(); }

	public Player getNearestPlayer(TargetingConditions conditions, LivingEntity source, double x, double y, double z) {
		return players().stream().filter(p -> conditions.test(source, p)).min(Comparator.comparingDouble(p -> p.distanceToSqr(x, y, z))).orElse(null);
	}

	public Player getNearestPlayer(Entity source, double distance) {
		return players().stream().filter(p -> !p.isSpectator() && (distance < 0 || p.distanceToSqr(source) < distance * distance))
				.min(Comparator.comparingDouble(p -> p.distanceToSqr(source))).orElse(null);
	}
}
