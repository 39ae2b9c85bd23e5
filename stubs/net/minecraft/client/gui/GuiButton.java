// Stand-in for Minecraft's GuiButton.
package net.minecraft.client.gui;

public class GuiButton {
	public int field_146127_k;
	public String field_146126_j;

	/**
	 * This stub drops x, y, width and height, unlike Minecraft's GuiButton, which keeps them for
	 * drawing and click tests.
	 */
	public GuiButton(int buttonId, int x, int y, int width, int height, String buttonText) {
		this.field_146127_k = buttonId;
		this.field_146126_j = buttonText;
	}
}
