// Stand-in for the game's Tier and its vanilla tiers.
package net.minecraft.world.item;

public enum Tier {
	STONE(4f), IRON(6f);

	private final float speed;

	Tier(float speed) { this.speed = speed; }

	public float getSpeed() { return speed; }
}
