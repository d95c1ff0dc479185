/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.mcreator.devoulverofgods.item;

import net.minecraft.world.item.Item;

public class MOONASHItem extends Item {
	public MOONASHItem() {
		super(new Item.Properties());
	}
}
