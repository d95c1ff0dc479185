// Stand-in for the game's ItemStack: an item, a count and, for potions, the potion.
package net.minecraft.world.item;

import net.minecraft.world.level.block.state.BlockState;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	private final Item item;
	private int count;
	/**
	 * A plain string field here; the game keeps a stack's potion in its potion contents data
	 * component instead.
	 */
	public String potion;

	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }

	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public int getCount() { return count; }
	public boolean isEmpty() { return item == Items.AIR || count <= 0; }
	public boolean is(Item other) { return getItem() == other; }
	public void shrink(int amount) { count -= amount; }
	public boolean isCorrectToolForDrops(BlockState state) { return item.isCorrectToolForDrops(state); }
}
