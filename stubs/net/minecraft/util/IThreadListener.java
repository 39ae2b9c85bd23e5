// Stand-in for Minecraft's IThreadListener: here a scheduled task runs at once.
package net.minecraft.util;

public interface IThreadListener {
	void func_152344_a(Runnable task);
}
