// Stand-in for Forge's GenericEvent: reaches only listeners declared for its type.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Type;

public class GenericEvent<T> extends Event {
	private final Class<T> type;

	public GenericEvent(Class<T> type) { this.type = type; }

	@Override
	public Type getGenericType() { return type; }
}
