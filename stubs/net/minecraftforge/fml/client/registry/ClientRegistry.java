// Stand-in for FML's ClientRegistry: a registered key binding takes presses of its key.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	public static void registerKeyBinding(KeyBinding key) {
		KeyBinding.BOUND.add(key);
	}
}
