/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.mcreator.devoulverofgods.item;

import net.minecraft.world.item.Item;

public class RotteneyeItem extends Item {
	public RotteneyeItem() {
		super(new Item.Properties());
	}
}
