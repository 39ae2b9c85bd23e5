// Stand-in for FML's ConfigChangedEvent.OnConfigChangedEvent, posted when Mod Options saves a mod's config.
package net.minecraftforge.fml.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ConfigChangedEvent extends Event {
	private final String modID;

	public ConfigChangedEvent(String modID) { this.modID = modID; }

	public String getModID() { return modID; }

	public static class OnConfigChangedEvent extends ConfigChangedEvent {
		public OnConfigChangedEvent(String modID) { super(modID); }
	}
}
