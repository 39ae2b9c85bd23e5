// Stand-in for Forge's ConfigManager: no file here; the @Config fields are the settings as Mod Options left them.
package net.minecraftforge.common.config;

public class ConfigManager {
	public static void sync(String modid, Config.Type type) {}
}
