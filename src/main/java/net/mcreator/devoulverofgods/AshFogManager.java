/*
 * Overrides fog color and fog distance on the client, based on the fluid the camera is in and
 * whether the client level is raining. These are two separate events. Color gives water a flat
 * gray and otherwise picks a dark reddish tone in rain or a gray in clear weather. Distance skips
 * water and lava so they keep the game's own fog.
 */
package net.mcreator.devoulverofgods;

import com.mojang.blaze3d.shaders.FogShape;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.material.FogType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ViewportEvent;

@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.GAME)
public class AshFogManager {

    @SubscribeEvent
    public static void onFogColor(ViewportEvent.ComputeFogColor event) {
        // Water is checked before the weather, so underwater fog is the same gray in rain and in
        // clear weather.
        if (event.getCamera().getFluidInCamera() == FogType.WATER) {
            event.setRed(0.15f);
            event.setGreen(0.15f);
            event.setBlue(0.15f);
            return;
        }

        Minecraft mc = Minecraft.getInstance();
        // With no loaded level the clear-weather gray is used.
        if (mc.level != null && mc.level.isRaining()) {

            event.setRed(0.08f);
            event.setGreen(0.03f);
            event.setBlue(0.02f);
        } else {

            event.setRed(0.2f);
            event.setGreen(0.2f);
            event.setBlue(0.2f);
        }
    }

    @SubscribeEvent
    public static void onFogRender(ViewportEvent.RenderFog event) {
        // Returning before the cancel leaves the game's own fog distances for water and lava. Lava
        // is not excluded in onFogColor, so its fog color still comes from the rain or clear
        // branch.
        if (event.getCamera().getFluidInCamera() == FogType.WATER || event.getCamera().getFluidInCamera() == FogType.LAVA) return;
        Minecraft mc = Minecraft.getInstance();
        if (mc.level != null && mc.level.isRaining()) {

            // In rain the fog closes in completely within 5 units.
            event.setFogShape(FogShape.CYLINDER);
            event.setNearPlaneDistance(0.0f);
            event.setFarPlaneDistance(5.0f);
        } else {

            // In clear weather fog begins 10 units out and is full at 64.
            event.setFogShape(FogShape.SPHERE);
            event.setNearPlaneDistance(10.0f);
            event.setFarPlaneDistance(64.0f);
        }
        // Cancelling is what makes the game take the fog values set on the event above. It
        // happens on both the rain and the clear branch.
        event.setCanceled(true);
    }
}
