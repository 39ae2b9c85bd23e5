// Stand-in for Minecraft's NBTTagCompound: named values; a missing one reads as 0, false, empty.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	private final Map<String, Object> values = new HashMap<>();

	public void func_74768_a(String key, int value) { values.put(key, value); }

	/**
	 * This stub reads only a value stored as an int, while Minecraft's getInteger also reads byte,
	 * short and long tags.
	 */
	public int func_74762_e(String key) { return values.get(key) instanceof Integer ? (Integer) values.get(key) : 0; }

	public void func_74757_a(String key, boolean value) { values.put(key, value); }

	public boolean func_74767_n(String key) { return Boolean.TRUE.equals(values.get(key)); }

	public void func_74783_a(String key, int[] value) { values.put(key, value.clone()); }

	public int[] func_74759_k(String key) { return values.get(key) instanceof int[] ? ((int[]) values.get(key)).clone() : new int[0]; }

	public void func_74782_a(String key, NBTBase value) { values.put(key, value); }

	public NBTBase func_74781_a(String key) { return values.get(key) instanceof NBTBase ? (NBTBase) values.get(key) : null; }

	public NBTTagCompound func_74775_l(String key) {
		return values.get(key) instanceof NBTTagCompound ? (NBTTagCompound) values.get(key) : new NBTTagCompound();
	}

	public boolean func_74764_b(String key) { return values.containsKey(key); }
}
