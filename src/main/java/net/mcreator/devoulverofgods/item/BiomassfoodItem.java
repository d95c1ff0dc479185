/*
 * Edible item whose food values alone make it differ from a plain item.
 */
package net.mcreator.devoulverofgods.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class BiomassfoodItem extends Item {
	public BiomassfoodItem() {
		// Eating restores 7 hunger points. A saturation modifier of 3 works out to 7 × 3 × 2 = 42
		// saturation, which the player's cap then cuts to the current food level, at most 20.
		super(new Item.Properties().food(new FoodProperties.Builder().nutrition(7).saturationModifier(3).build()));
	}
}
