/*
 * During attribute setup on the mod bus, gives cod, salmon, tropical fish and pufferfish an
 * ATTACK_DAMAGE attribute with base 2.0, so these fish have a damage value for the melee goals
 * some of them get on joining.
 */
package net.mcreator.devoulverofgods;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class FishAttributeInjector {

    @SubscribeEvent
    public static void onAttributeModify(EntityAttributeModificationEvent event) {
        event.add(EntityType.COD, Attributes.ATTACK_DAMAGE, 2.0D);
        event.add(EntityType.SALMON, Attributes.ATTACK_DAMAGE, 2.0D);
        event.add(EntityType.TROPICAL_FISH, Attributes.ATTACK_DAMAGE, 2.0D);
        event.add(EntityType.PUFFERFISH, Attributes.ATTACK_DAMAGE, 2.0D);
    }
}
