// Stand-in for Minecraft's client: its player, the open screen and the font renderer; scheduled tasks run at once.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.IThreadListener;

public class Minecraft implements IThreadListener {
	private static final Minecraft INSTANCE = new Minecraft();
	public EntityPlayerSP field_71439_g;
	public GuiScreen field_71462_r;
	public final FontRenderer field_71466_p = new FontRenderer();

	public static Minecraft func_71410_x() { return INSTANCE; }

	@Override
	public void func_152344_a(Runnable task) { task.run(); }

	/** displayGuiScreen: the screen is set up at the window's scaled size and its initGui called. */
	public void func_147108_a(GuiScreen screen) {
		field_71462_r = screen;
		if (screen != null) screen.func_146280_a(this, 427, 240);
	}
}
