/*
 * Tints grass, ferns, leaves, vines and water toward a washed-out gray on the client. When color
 * handlers are registered on the mod bus, each block and item handler takes a base color and
 * passes it through applyAshFilter, which desaturates it, lightens it and forces full alpha. Block
 * handlers use the biome average when a level and position are given, and a fixed constant
 * otherwise. Item handlers always use the fixed constants.
 */
package net.mcreator.devoulverofgods;

import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class AshColorChanger {
    /**
     * The result is opaque: alpha is set to 0xFF, which item tints read and block tints ignore. For
     * example, black 0x000000 gives gray 0 and 0 + 45 per channel, which is 0xFF2D2D2D, so no
     * channel ever goes below 45.
     */
    private static int applyAshFilter(int color) {
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;


        // Gray is a weighted luminance of the three channels, truncated to an int. For pure red
        // 0xFF0000 it is (int) 76.245 = 76.
        int gray = (int) (0.299 * r + 0.587 * g + 0.114 * b);
        // Each channel keeps 40% of itself, takes 60% of the gray and is lifted by 45. For red
        // 0xFF0000 this gives R = (int) 147.6 + 45 = 192 and G = B = 45 + 45 = 90, so the result
        // is 0xFFC05A5A.
        int mixedR = (int) (r * 0.4 + gray * 0.6) + 45;
        int mixedG = (int) (g * 0.4 + gray * 0.6) + 45;
        int mixedB = (int) (b * 0.4 + gray * 0.6) + 45;


        // The +45 lift can push a channel past 255, up to (int) 255 + 45 = 300, so each channel is
        // clamped to keep it inside its own byte.
        mixedR = Math.min(255, mixedR);
        mixedG = Math.min(255, mixedG);
        mixedB = Math.min(255, mixedB);

        return 0xFF000000 | (mixedR << 16) | (mixedG << 8) | mixedB;
    }

    @SubscribeEvent
    public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {

        event.register((state, getter, pos, tintIndex) -> {
            // The constant is used only when there is no level or no position to sample, and it
            // still goes through the filter.
            int color = (getter != null && pos != null) ? BiomeColors.getAverageGrassColor(getter, pos) : 0x7CB342;
            return applyAshFilter(color);
        }, Blocks.GRASS_BLOCK, Blocks.SHORT_GRASS, Blocks.TALL_GRASS, Blocks.FERN, Blocks.LARGE_FERN);

        event.register((state, getter, pos, tintIndex) -> {
            int color = (getter != null && pos != null) ? BiomeColors.getAverageFoliageColor(getter, pos) : 0x48B518;
            return applyAshFilter(color);
        }, Blocks.OAK_LEAVES, Blocks.JUNGLE_LEAVES, Blocks.ACACIA_LEAVES, Blocks.DARK_OAK_LEAVES, Blocks.VINE);

        event.register((state, getter, pos, tintIndex) -> {
            int color = (getter != null && pos != null) ? BiomeColors.getAverageWaterColor(getter, pos) : 0x3F76E4;
            return applyAshFilter(color);
        }, Blocks.WATER);


        // Birch and spruce leaves ignore the biome and always get a fixed color, so they look the
        // same everywhere.
        event.register((state, getter, pos, tintIndex) -> applyAshFilter(0x80A755), Blocks.BIRCH_LEAVES);

        event.register((state, getter, pos, tintIndex) -> applyAshFilter(0x619961), Blocks.SPRUCE_LEAVES);
    }

    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        // Item handlers get no level or position, so they use the same constants as the block
        // fallbacks. A held item then matches its block's no-position color.
        event.register((stack, tintIndex) -> applyAshFilter(0x7CB342), Blocks.GRASS_BLOCK.asItem(), Blocks.SHORT_GRASS.asItem(), Blocks.TALL_GRASS.asItem(), Blocks.FERN.asItem(), Blocks.LARGE_FERN.asItem());

        event.register((stack, tintIndex) -> {

            return applyAshFilter(0x48B518);
        }, Blocks.OAK_LEAVES.asItem(), Blocks.JUNGLE_LEAVES.asItem(), Blocks.ACACIA_LEAVES.asItem(), Blocks.DARK_OAK_LEAVES.asItem(), Blocks.VINE.asItem());

        event.register((stack, tintIndex) -> applyAshFilter(0x80A755), Blocks.BIRCH_LEAVES.asItem());

        event.register((stack, tintIndex) -> applyAshFilter(0x619961), Blocks.SPRUCE_LEAVES.asItem());
    }
}
