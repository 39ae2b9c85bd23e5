// Stand-in for Minecraft's client I18n: formats a lang key as TextComponentTranslation does.
package net.minecraft.client.resources;

import net.minecraft.util.text.TextComponentTranslation;

public class I18n {
	public static String func_135052_a(String key, Object... args) {
		return new TextComponentTranslation(key, args).func_150260_c();
	}
}
