// Stand-in for Minecraft's Potion: a registered effect with a translation name.
package net.minecraft.potion;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
	private String name = "";

	protected Potion(boolean isBadEffect, int liquidColor) {}

	public Potion func_76390_b(String potionName) {
		name = potionName;
		return this;
	}

	public String func_76393_a() { return name; }
}
