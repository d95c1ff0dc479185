// Stand-in for the game's Creeper: its fuse is saved as "Fuse".
package net.minecraft.world.entity.monster;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Creeper extends Monster {
	private short maxSwell = 30;

	public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }

	public void addAdditionalSaveData(CompoundTag tag) { tag.putShort("Fuse", maxSwell); }
	public void readAdditionalSaveData(CompoundTag tag) { if (tag.contains("Fuse")) maxSwell = tag.getShort("Fuse"); }
}
