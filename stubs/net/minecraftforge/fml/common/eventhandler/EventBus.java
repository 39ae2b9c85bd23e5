// Stand-in for Forge's EventBus: static @SubscribeEvent methods of registered classes, called by priority.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.*;

public class EventBus {
	private final List<Method> listeners = new ArrayList<>();

	/**
	 * Registering the same class twice adds its methods twice here, so each runs twice per post,
	 * whereas Forge ignores a target it has already registered.
	 */
	public void register(Class<?> target) {
		for (Method m : target.getMethods()) {
			if (Modifier.isStatic(m.getModifiers()) && m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterCount() == 1) {
				listeners.add(m);
			}
		}
		listeners.sort(Comparator.comparing(m -> m.getAnnotation(SubscribeEvent.class).priority()));
	}

	/** Calls every listener that accepts the event; returns whether it was cancelled. */
	public boolean post(Event event) {
		for (Method m : new ArrayList<>(listeners)) {
			if (!m.getParameterTypes()[0].isInstance(event) || !acceptsGeneric(m, event)) continue;
			if (event.isCanceled() && !m.getAnnotation(SubscribeEvent.class).receiveCanceled()) continue;
			try {
				m.invoke(null, event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}

	private static boolean acceptsGeneric(Method m, Event event) {
		Type declared = m.getGenericParameterTypes()[0];
		if (event.getGenericType() == null || !(declared instanceof ParameterizedType)) return true;
		return ((ParameterizedType) declared).getActualTypeArguments()[0] == event.getGenericType();
	}
}
