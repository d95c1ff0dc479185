// Stand-in for the game's DamageTypeTags: damage types are named by strings.
package net.minecraft.tags;

public class DamageTypeTags {
	public static final TagKey<String> IS_FIRE = new TagKey<>("minecraft:is_fire");
}
