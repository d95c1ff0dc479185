// Stand-in for the game's Slime: its size sets its max health.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Slime extends Mob {
	private int size = 1;

	public Slime(EntityType<? extends Slime> type, Level level) { super(type, level); }

	public int getSize() { return size; }

	public void setSize(int size, boolean resetHealth) {
		// Unlike the game, the size is not clamped to 1 through 127, and speed and attack damage
		// stay the same.
		this.size = size;
		getAttribute(Attributes.MAX_HEALTH).setBaseValue(size * size);
		if (resetHealth) setHealth(getMaxHealth());
	}
}
