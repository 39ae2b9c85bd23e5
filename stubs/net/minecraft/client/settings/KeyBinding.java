// Stand-in for Minecraft's KeyBinding: a press of its key is counted for each registered binding.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
	/** The bindings registered through ClientRegistry. */
	public static final List<KeyBinding> BOUND = new ArrayList<>();
	private final int keyCode;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category) { this.keyCode = keyCode; }

	/** onTick: the key was pressed. */
	public static void func_74507_a(int keyCode) {
		// All bindings on the key count it; Minecraft counts one.
		for (KeyBinding binding : BOUND) if (binding.keyCode == keyCode) binding.pressTime++;
	}

	/** isPressed: takes one counted press. */
	public boolean func_151468_f() {
		if (pressTime == 0) return false;
		pressTime--;
		return true;
	}
}
