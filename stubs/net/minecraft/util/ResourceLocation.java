// Stand-in for Minecraft's ResourceLocation: domain:path.
package net.minecraft.util;

public class ResourceLocation {
	private final String name;

	/**
	 * An empty domain stays empty in this stub, while Minecraft's ResourceLocation uses minecraft
	 * in its place.
	 */
	public ResourceLocation(String domain, String path) { this.name = (domain + ":" + path).toLowerCase(); }

	public ResourceLocation(String name) {
		this(name.contains(":") ? name.substring(0, name.indexOf(':')) : "minecraft", name.substring(name.indexOf(':') + 1));
	}

	@Override
	public String toString() { return name; }

	@Override
	public boolean equals(Object o) { return o instanceof ResourceLocation && name.equals(o.toString()); }

	@Override
	public int hashCode() { return name.hashCode(); }
}
