// Stand-in for Minecraft's Entity: a world, a position, and the capabilities attached when it is made.
package net.minecraft.entity;

import java.util.Map;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	public Entity(World world) {
		this.field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.getCapabilities();
	}

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		return capabilities.values().stream().anyMatch(p -> p.hasCapability(capability, facing));
	}

	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		for (ICapabilityProvider provider : capabilities.values()) {
			T value = provider.getCapability(capability, facing);
			if (value != null) return value;
		}
		return null;
	}

	/** writeWithoutTypeId: each serialisable capability under its key in ForgeCaps. */
	public NBTTagCompound func_189511_e(NBTTagCompound compound) {
		// This stub writes only the capabilities, while Minecraft's writeWithoutTypeId also saves
		// position, motion, rotation and other entity data.
		NBTTagCompound caps = new NBTTagCompound();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable) caps.func_74782_a(key.toString(), ((ICapabilitySerializable<?>) provider).serializeNBT());
		});
		compound.func_74782_a("ForgeCaps", caps);
		return compound;
	}

	/** readFromNBT: the capabilities back from ForgeCaps. */
	@SuppressWarnings("unchecked")
	public void func_70020_e(NBTTagCompound compound) {
		// This stub reads back only ForgeCaps, while Minecraft's readFromNBT also restores
		// position and the rest of the saved entity state.
		NBTTagCompound caps = compound.func_74775_l("ForgeCaps");
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable && caps.func_74764_b(key.toString())) {
				((ICapabilitySerializable<NBTBase>) provider).deserializeNBT(caps.func_74781_a(key.toString()));
			}
		});
	}
}
