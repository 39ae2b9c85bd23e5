// Stand-in for Forge's CapabilityManager: makes the Capability and writes it into each @CapabilityInject field.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import net.minecraftforge.fml.common.Loader;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> capability = new Capability<>(storage);
		try {
			// This stub fills only static fields of the loaded mod's classes, while Forge also
			// fills annotated fields and calls annotated methods across every mod.
			for (Class<?> c : new ArrayList<>(Loader.MOD_CLASSES)) {
				for (Field f : c.getDeclaredFields()) {
					CapabilityInject inject = f.getAnnotation(CapabilityInject.class);
					if (inject != null && inject.value() == type) {
						Class.forName(c.getName(), true, c.getClassLoader());
						sun.misc.Unsafe unsafe = unsafe();
						unsafe.putObject(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), capability);
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static sun.misc.Unsafe unsafe() throws ReflectiveOperationException {
		Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		f.setAccessible(true);
		return (sun.misc.Unsafe) f.get(null);
	}
}
