/*
 * Gives each holder one RecoveryState and exposes it only for the injected recovery-state
 * capability, whatever the facing. Saving and loading go through the storage registered for that
 * capability, so the NBT layout is defined there.
 */
package com.veldemex.recoveryhungertweaks.capability;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class RecoveryStateProvider implements ICapabilitySerializable<NBTBase> {
	@CapabilityInject(IRecoveryState.class)
	public static final Capability<IRecoveryState> RECOVERY_STATE_CAPABILITY = null;

	/**
	 * Owned by this provider, and the same object is returned on every getCapability call.
	 */
	private final IRecoveryState instance = new RecoveryState();

	@Override
	public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing) {
		return capability == RECOVERY_STATE_CAPABILITY;
	}

	@Override
	@Nullable
	public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing) {
		// Any other capability yields null.
		return capability == RECOVERY_STATE_CAPABILITY ? RECOVERY_STATE_CAPABILITY.cast(instance) : null;
	}

	@Override
	public NBTBase serializeNBT() {
		return RECOVERY_STATE_CAPABILITY.getStorage().writeNBT(RECOVERY_STATE_CAPABILITY, instance, null);
	}

	@Override
	public void deserializeNBT(NBTBase nbt) {
		RECOVERY_STATE_CAPABILITY.getStorage().readNBT(RECOVERY_STATE_CAPABILITY, instance, null, nbt);
	}
}
