// Stand-in for Minecraft's GuiScreen: size, buttons, and the keyboard and mouse state the host sets.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	/** Whether Shift is held (the real one reads LWJGL's keyboard). */
	public static boolean shiftDown;
	public FontRenderer field_146289_q;
	public int field_146294_l;
	public int field_146295_m;
	protected List<GuiButton> field_146292_n = new ArrayList<>();

	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	public void func_73866_w_() {}

	/** drawScreen: each button draws its label. */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// Only labels, all at 0,0; Minecraft draws each button.
		for (GuiButton button : field_146292_n) field_146289_q.func_78276_b(button.field_146126_j, 0, 0, 0xFFFFFF);
	}

	protected void func_146284_a(GuiButton button) {}

	public static boolean func_146272_n() { return shiftDown; }

	/** The host's mouse: a click on the button with this id. */
	public void clickButton(int buttonId) {
		for (GuiButton button : new ArrayList<>(field_146292_n)) if (button.field_146127_k == buttonId) func_146284_a(button);
	}
}
