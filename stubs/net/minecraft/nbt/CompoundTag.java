// Stand-in for the game's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> values = new HashMap<>();

	public boolean contains(String key) { return values.containsKey(key); }
	public void putShort(String key, short value) { values.put(key, value); }
	/**
	 * A key holding a value of another type throws ClassCastException here, where the game's
	 * CompoundTag returns 0.
	 */
	public short getShort(String key) { return (Short) values.getOrDefault(key, (short) 0); }
	public void putBoolean(String key, boolean value) { values.put(key, value); }
	public boolean getBoolean(String key) { return (Boolean) values.getOrDefault(key, false); }
}
