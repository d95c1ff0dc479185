// Stand-in for the game's AbstractIllager.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class AbstractIllager extends Monster {
	public AbstractIllager(EntityType<? extends AbstractIllager> type, Level level) { super(type, level); }
}
