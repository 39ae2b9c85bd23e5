// Stand-in for Forge's IForgeRegistry: entries by registry name; unnamed or taken names are refused.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
	void register(V value);

	@SuppressWarnings("unchecked")
	default void registerAll(V... values) {
		for (V value : values) register(value);
	}

	V getValue(ResourceLocation key);

	class Simple<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
		private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

		@Override
		public void register(V value) {
			ResourceLocation name = value.getRegistryName();
			if (name == null) throw new IllegalArgumentException("Can't register an entry without a registry name: " + value);
			// Throws even when the same object comes again; Forge only logs a warning then.
			if (entries.containsKey(name)) throw new IllegalArgumentException("The name " + name + " is already registered");
			entries.put(name, value);
		}

		@Override
		public V getValue(ResourceLocation key) { return entries.get(key); }
	}
}
