// Stand-in for the game's PotionContents.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class PotionContents {
	public static ItemStack createItemStack(Item item, String potion) {
		ItemStack stack = new ItemStack(item);
		// Sets the plain potion name, not a data component.
		stack.potion = potion;
		return stack;
	}
}
