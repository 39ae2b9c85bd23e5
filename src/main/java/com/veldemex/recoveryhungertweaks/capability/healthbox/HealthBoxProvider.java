/*
 * Gives each holder one HealthBoxCapability and exposes it only for the injected health-box
 * capability, whatever the facing. NBT saving and loading are delegated to the storage registered
 * for that capability in preInit, so this class holds no serialization logic of its own.
 */
package com.veldemex.recoveryhungertweaks.capability.healthbox;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

/**
 * Provider for HealthBoxCapability.
 */
public class HealthBoxProvider implements ICapabilitySerializable<NBTBase> {

    @CapabilityInject(IHealthBoxCapability.class)
    public static final Capability<IHealthBoxCapability> HEALTH_BOX_CAPABILITY = null;

    /**
     * One instance per provider, and the same object is returned on every lookup.
     */
    private final IHealthBoxCapability instance = new HealthBoxCapability();

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return capability == HEALTH_BOX_CAPABILITY;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        if (capability == HEALTH_BOX_CAPABILITY) {
            return HEALTH_BOX_CAPABILITY.cast(instance);
        }
        return null;
    }

    @Override
    public NBTBase serializeNBT() {
        // The side argument is null because the state does not depend on facing.
        return HEALTH_BOX_CAPABILITY.getStorage().writeNBT(HEALTH_BOX_CAPABILITY, instance, null);
    }

    @Override
    public void deserializeNBT(NBTBase nbt) {
        HEALTH_BOX_CAPABILITY.getStorage().readNBT(HEALTH_BOX_CAPABILITY, instance, null, nbt);
    }
}
