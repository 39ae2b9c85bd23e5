/*
 * Converts a recovery state to one compound tag with four keys and back. readNBT ignores input
 * that is not a compound. Missing int keys read as 0 and a missing boolean reads as false. The
 * kitTier key is checked before it is read, so a tag without it leaves the current tier alone, for
 * example the default of 2.
 */
package com.veldemex.recoveryhungertweaks.capability;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

public class RecoveryStateStorage implements Capability.IStorage<IRecoveryState> {
	@Override
	@Nullable
	public NBTBase writeNBT(Capability<IRecoveryState> capability, IRecoveryState instance, EnumFacing side) {
		NBTTagCompound tag = new NBTTagCompound();
		// These key strings must match the ones read back in readNBT exactly, including their
		// mixed capitalisation.
		tag.func_74768_a("DelayTicks", instance.getDelayTicks());
		tag.func_74768_a("IntervalTicks", instance.getIntervalTicks());
		tag.func_74757_a("kitRegen", instance.isKitRegen());
		tag.func_74768_a("kitTier", instance.getKitTier());
		return tag;
	}

	@Override
	public void readNBT(Capability<IRecoveryState> capability, IRecoveryState instance, EnumFacing side, NBTBase nbt) {
		if (nbt instanceof NBTTagCompound) {
			NBTTagCompound tag = (NBTTagCompound) nbt;
			// The setters clamp again, so a stored negative value loads as 0.
			instance.setDelayTicks(tag.func_74762_e("DelayTicks"));
			instance.setIntervalTicks(tag.func_74762_e("IntervalTicks"));
			instance.setKitRegen(tag.func_74767_n("kitRegen"));
			if (tag.func_74764_b("kitTier")) {
				instance.setKitTier(tag.func_74762_e("kitTier"));
			}
		}
	}
}
