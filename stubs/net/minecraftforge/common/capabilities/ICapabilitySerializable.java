// Stand-in for Forge's ICapabilitySerializable (with INBTSerializable's two methods).
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.NBTBase;

public interface ICapabilitySerializable<T extends NBTBase> extends ICapabilityProvider {
	T serializeNBT();
	void deserializeNBT(T nbt);
}
