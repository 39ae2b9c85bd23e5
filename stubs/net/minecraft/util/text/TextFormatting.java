// Stand-in for Minecraft's TextFormatting: a colour prints its section-sign code.
package net.minecraft.util.text;

public enum TextFormatting {
	GRAY('7'), RED('c');

	private final String code;

	TextFormatting(char code) { this.code = "\u00a7" + code; }

	@Override
	public String toString() { return code; }
}
