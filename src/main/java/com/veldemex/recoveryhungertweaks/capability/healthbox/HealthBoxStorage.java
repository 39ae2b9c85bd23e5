/*
 * Saves and restores a player's Health Box state for Forge's capability system. writeNBT puts the
 * per-tier kit counts, as an int array, and the cooldown, as an int, into one compound tag, and
 * readNBT copies them back into the instance under the same two keys.
 */
package com.veldemex.recoveryhungertweaks.capability.healthbox;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

/**
 * Saves and loads the Health Box kit counts and cooldown.
 */
public class HealthBoxStorage implements Capability.IStorage<IHealthBoxCapability> {

    @Override
    @Nullable
    public NBTBase writeNBT(Capability<IHealthBoxCapability> capability, IHealthBoxCapability instance, EnumFacing side) {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74783_a("KitCounts", instance.getAllKitCounts());
        tag.func_74768_a("Cooldown", instance.getCooldown());
        return tag;
    }

    @Override
    public void readNBT(Capability<IHealthBoxCapability> capability, IHealthBoxCapability instance, EnumFacing side, NBTBase nbt) {
        // Any other kind of tag is skipped, and the instance keeps its current values.
        if (nbt instanceof NBTTagCompound) {
            NBTTagCompound tag = (NBTTagCompound) nbt;
            instance.setAllKitCounts(tag.func_74759_k("KitCounts"));
            instance.setCooldown(tag.func_74762_e("Cooldown"));
        }
    }
}
