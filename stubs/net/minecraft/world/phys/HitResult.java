// Stand-in for the game's HitResult.
package net.minecraft.world.phys;

/**
 * Not abstract here, unlike the game's.
 */
public class HitResult {
	public enum Type { MISS, BLOCK, ENTITY }

	private final Vec3 location;
	private final Type type;

	public HitResult(Vec3 location, Type type) { this.location = location; this.type = type; }

	public Vec3 getLocation() { return location; }
	public Type getType() { return type; }
}
