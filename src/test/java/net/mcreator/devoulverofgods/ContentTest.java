/*
 * Checks the mod's registered content and the data files it relies on. Blocks, items, sounds and
 * the creative tab must exist in the mod's namespace. Items and blocks must carry their
 * properties, and their loot tables, jukebox song, sounds and language entries must be present.
 * The ash tint must recolour grass and leaves for blocks and items alike. id builds a location in
 * the mod's namespace, and resource returns a bundled file's text.
 */
package net.mcreator.devoulverofgods;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.devoulverofgods.init.DevoulverOfGodsModBlocks;
import net.mcreator.devoulverofgods.init.DevoulverOfGodsModItems;
import net.mcreator.devoulverofgods.init.DevoulverOfGodsModSounds;
import net.mcreator.devoulverofgods.init.DevoulverOfGodsModTabs;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.core.Holder;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;

class ContentTest extends ModTest {
	private static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath("devoulver_of_gods", path);
	}

	@Test
	void loadingRegistersBlocksItemsAndSounds() {
		for (String block : List.of("ashgrass", "ashleaves", "ashlog", "core_block", "moonblockj")) {
			// Each block must also have a block item under the same id that wraps that very block.
			assertNotNull(BuiltInRegistries.BLOCK.get(id(block)), block);
			assertSame(BuiltInRegistries.BLOCK.get(id(block)), ((BlockItem) BuiltInRegistries.ITEM.get(id(block))).getBlock());
		}
		for (String item : List.of("biomass", "biomassfood", "strangemusicdisk", "rotteneye", "moonash"))
			assertNotNull(BuiltInRegistries.ITEM.get(id(item)), item);
		// Each sound event must report a location equal to its registry id.
		for (String sound : List.of("lastdyingwish", "day_stage_1_a", "day_stage_1_b", "day_stage_2_a", "day_stage_2_b", "night_stage_1", "night_stage_2", "night_stage_3", "rain_theme"))
			assertEquals(id(sound), BuiltInRegistries.SOUND_EVENT.get(id(sound)).getLocation());
	}

	@Test
	void creativeTabListsTheModsItemsUnderANamedTitle() {
		var tab = DevoulverOfGodsModTabs.DEVOULVEROFGODS.get();
		assertSame(BuiltInRegistries.CREATIVE_MODE_TAB.get(id("devoulverofgods")), tab);
		assertSame(DevoulverOfGodsModItems.BIOMASS.get(), tab.getIconItem().getItem());
		// The tab lists exactly these seven items in this order; ashleaves, ashlog and moonblockj
		// are not among them.
		assertEquals(List.of("biomass", "biomassfood", "strangemusicdisk", "ashgrass", "rotteneye", "core_block", "moonash"),
				tab.getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList());
		// The shown title must appear as a quoted value in the English language file.
		assertTrue(resource("assets/devoulver_of_gods/lang/en_us.json").contains('"' + tab.getDisplayName().getString() + '"'));
	}

	@Test
	void biomassFoodIsFood() {
		var food = DevoulverOfGodsModItems.BIOMASSFOOD.get().properties.food;
		assertEquals(7, food.nutrition());
		assertEquals(42f, food.saturation());
	}

	@Test
	void strangeMusicDiskPlaysLastDyingWishInAJukebox() {
		Item disk = DevoulverOfGodsModItems.STRANGEMUSICDISK.get();
		assertEquals(1, disk.properties.maxStackSize);
		ResourceKey<JukeboxSong> song = disk.properties.jukeboxSong;
		// The JSON path is built from the disc's own song key, so the disc and the file must agree
		// on namespace and path. The file must name lastdyingwish as its sound event.
		String data = resource("data/" + song.location().getNamespace() + "/jukebox_song/" + song.location().getPath() + ".json");
		assertTrue(data.matches("(?s).*\"sound_event\"\\s*:\\s*\"devoulver_of_gods:lastdyingwish\".*"), data);
		assertSame(DevoulverOfGodsModSounds.LASTDYINGWISH.get(), BuiltInRegistries.SOUND_EVENT.get(id("lastdyingwish")));
		// The sound must be declared in sounds.json, and its ogg file must not be empty.
		assertTrue(resource("assets/devoulver_of_gods/sounds.json").contains("\"lastdyingwish\""));
		assertFalse(resource("assets/devoulver_of_gods/sounds/lastdyingwish.ogg").isEmpty());
	}

	@Test
	void blocksHaveTheirStrengthSoundLootAndTools() {
		Block ashgrass = DevoulverOfGodsModBlocks.ASHGRASS.get(), core = DevoulverOfGodsModBlocks.CORE_BLOCK.get(), moon = DevoulverOfGodsModBlocks.MOONBLOCKJ.get();
		// Each list holds the destroy time, the explosion resistance, and whether the correct tool
		// is needed for drops.
		assertEquals(List.of(1f, 10f, false), List.of(ashgrass.properties.destroyTime, ashgrass.properties.explosionResistance, ashgrass.properties.requiresCorrectToolForDrops));
		assertEquals(SoundType.WET_GRASS, ashgrass.properties.soundType);
		assertEquals(List.of(40f, 10f, true), List.of(core.properties.destroyTime, core.properties.explosionResistance, core.properties.requiresCorrectToolForDrops));
		assertEquals(SoundType.WOOD, core.properties.soundType);
		assertEquals(List.of(40f, 1200f, true), List.of(moon.properties.destroyTime, moon.properties.explosionResistance, moon.properties.requiresCorrectToolForDrops));
		// The core block drops only for an axe and moonblockj only for a pickaxe.
		assertTrue(new ItemStack(Items.IRON_AXE).isCorrectToolForDrops(core.defaultBlockState()));
		assertFalse(new ItemStack(Items.IRON_PICKAXE).isCorrectToolForDrops(core.defaultBlockState()));
		assertTrue(new ItemStack(Items.IRON_PICKAXE).isCorrectToolForDrops(moon.defaultBlockState()));
		assertFalse(new ItemStack(Items.IRON_AXE).isCorrectToolForDrops(moon.defaultBlockState()));
		// Every block's loot table must name the block's own id.
		for (String block : List.of("ashgrass", "ashleaves", "ashlog", "core_block", "moonblockj"))
			assertTrue(resource("data/devoulver_of_gods/loot_table/blocks/" + block + ".json").contains("\"devoulver_of_gods:" + block + '"'), block);
	}

	@Test
	void fishGetAttackDamage() {
		// Each of the four fish types has attack damage 2.
		for (EntityType<?> fish : List.of(EntityType.COD, EntityType.SALMON, EntityType.TROPICAL_FISH, EntityType.PUFFERFISH))
			assertEquals(2.0, ((net.minecraft.world.entity.LivingEntity) fish.create(level)).getAttribute(Attributes.ATTACK_DAMAGE).getValue());
	}

	@Test
	void ashTintWashesColoursTowardGreyAndItemsStayOpaque() {
		Minecraft mc = Minecraft.getInstance();
		level.biome = new Holder<>(new Biome(0.8f, 0x00FF00, 0x00FF00, 0x0000FF));
		mc.level = level.clientView();
		BlockPos pos = new BlockPos(0, 64, 0);
		// Pure green: grey 149, so 40% of 255 + 60% of 149 + 45 = 236 green, 0.6 x 149 + 45 = 134 red and blue.
		assertEquals(0x86EC86, mc.blockColors.get(Blocks.GRASS_BLOCK).getColor(null, mc.level, pos, 0) & 0xFFFFFF);
		assertEquals(0x86EC86, mc.blockColors.get(Blocks.OAK_LEAVES).getColor(null, mc.level, pos, 0) & 0xFFFFFF);
		assertNotNull(mc.blockColors.get(Blocks.WATER));
		for (Block block : List.of(Blocks.GRASS_BLOCK, Blocks.OAK_LEAVES, Blocks.BIRCH_LEAVES, Blocks.SPRUCE_LEAVES)) {
			int item = mc.itemColors.get(block.asItem()).getColor(new ItemStack(block.asItem()), 0);
			assertEquals(0xFF, item >>> 24, "opaque " + block.asItem());
			assertEquals(mc.blockColors.get(block).getColor(null, null, null, 0) & 0xFFFFFF, item & 0xFFFFFF);
		}
	}
}
