// Stand-in for Forge's IForgeRegistryEntry and its Impl: the registry name, prefixed with the active modid unless it has one.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {
	ResourceLocation getRegistryName();

	abstract class Impl<T> implements IForgeRegistryEntry<T> {
		private ResourceLocation registryName;

		@SuppressWarnings("unchecked")
		public final T setRegistryName(String name) {
			registryName = name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(Loader.activeModId(), name);
			return (T) this;
		}

		@Override
		public final ResourceLocation getRegistryName() { return registryName; }
	}
}
