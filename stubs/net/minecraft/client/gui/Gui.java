// Stand-in for Minecraft's Gui: drawing is a no-op here.
package net.minecraft.client.gui;

public class Gui {
	/**
	 * Fills nothing here, unlike Minecraft, which draws the coloured rectangle.
	 */
	public static void func_73734_a(int left, int top, int right, int bottom, int color) {}
}
