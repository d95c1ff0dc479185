// Stand-in for the game's Potions: potions are named by strings.
package net.minecraft.world.item.alchemy;

public class Potions {
	public static final String HEALING = "healing", STRENGTH = "strength";
}
