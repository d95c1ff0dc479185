// Stand-in for the game's MobEffects: effects are named by strings.
package net.minecraft.world.effect;

public class MobEffects {
	public static final String MOVEMENT_SPEED = "speed", JUMP = "jump_boost", DIG_SPEED = "haste", DAMAGE_RESISTANCE = "resistance";
}
