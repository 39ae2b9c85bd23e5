// Stand-in for Minecraft's TextComponentTranslation: translated from the en_us.lang of each loaded mod and of Minecraft.
package net.minecraft.util.text;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;

import net.minecraftforge.fml.common.Loader;

public class TextComponentTranslation implements ITextComponent {
	private final String key;
	private final Object[] args;

	public TextComponentTranslation(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	@Override
	public String func_150260_c() {
		Object[] text = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			text[i] = args[i] instanceof ITextComponent ? ((ITextComponent) args[i]).func_150260_c() : String.valueOf(args[i]);
		}
		String format = lang().get(key);
		// In this stub a missing key prints with its arguments appended, while Minecraft shows
		// only the bare key.
		if (format == null) return text.length == 0 ? key : key + " " + Arrays.toString(text);
		try {
			return String.format(format, text);
		} catch (IllegalFormatException e) {
			return format;
		}
	}

	private static Map<String, String> lang() {
		Map<String, String> lang = new HashMap<>();
		Set<String> domains = new TreeSet<>(Loader.loadedModIds());
		domains.add("minecraft");
		try {
			for (String domain : domains) {
				Enumeration<URL> files = TextComponentTranslation.class.getClassLoader().getResources("assets/" + domain + "/lang/en_us.lang");
				while (files.hasMoreElements()) {
					try (BufferedReader in = new BufferedReader(new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8))) {
						for (String line; (line = in.readLine()) != null; ) {
							int eq = line.indexOf('=');
							if (eq > 0 && !line.startsWith("#")) lang.put(line.substring(0, eq), line.substring(eq + 1));
						}
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return lang;
	}
}
