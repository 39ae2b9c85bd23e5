// Stand-in for Minecraft's WorldServer: the server's world; scheduled tasks run at once.
package net.minecraft.world;

import net.minecraft.util.IThreadListener;

public class WorldServer extends World implements IThreadListener {
	public WorldServer() { super(false); }

	@Override
	public void func_152344_a(Runnable task) { task.run(); }
}
