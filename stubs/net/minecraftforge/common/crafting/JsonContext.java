// Stand-in for Forge's JsonContext: the mod whose recipes are read.
package net.minecraftforge.common.crafting;

public class JsonContext {
	public JsonContext(String modId) {}
}
