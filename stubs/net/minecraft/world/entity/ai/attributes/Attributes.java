// Stand-in for the game's Attributes: attributes are named by strings.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final String MAX_HEALTH = "max_health", MOVEMENT_SPEED = "movement_speed", FOLLOW_RANGE = "follow_range", ATTACK_DAMAGE = "attack_damage";
	public static final String[] ALL = { MAX_HEALTH, MOVEMENT_SPEED, FOLLOW_RANGE, ATTACK_DAMAGE };
}
