// Stand-in for the game's ArmorItem: a slot type and a defense.
package net.minecraft.world.item;

public class ArmorItem extends Item {
	public enum Type { HELMET, CHESTPLATE, LEGGINGS, BOOTS }

	private final Type type;
	private final int defense;

	public ArmorItem(Type type, int defense) { super(new Properties().stacksTo(1)); this.type = type; this.defense = defense; }

	public Type getType() { return type; }
	public int getDefense() { return defense; }
}
