// Stand-in for the game's Squid: keeps the way it is told to swim.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Squid extends Mob {
	public Vec3 movementVector = Vec3.ZERO;

	public Squid(EntityType<? extends Squid> type, Level level) { super(type, level); }

	public void setMovementVector(float x, float y, float z) { movementVector = new Vec3(x, y, z); }
}
