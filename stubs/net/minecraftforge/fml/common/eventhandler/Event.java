// Stand-in for Forge's Event: cancel flag (only on @Cancelable events) and result.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Type;

public class Event {
	public enum Result { DENY, DEFAULT, ALLOW }

	private boolean canceled;
	private Result result = Result.DEFAULT;

	public boolean isCanceled() { return canceled; }

	public void setCanceled(boolean cancel) {
		for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
			if (c.isAnnotationPresent(Cancelable.class)) { canceled = cancel; return; }
		}
		throw new UnsupportedOperationException("Attempted to cancel an uncancelable event: " + getClass().getName());
	}

	public Result getResult() { return result; }

	public void setResult(Result value) { result = value; }

	/** The type argument of a generic event; null for a plain one. */
	public Type getGenericType() { return null; }
}
