// Stand-in for FML's Loader: loads a @Mod class for one physical side, as FML does, and starts its server.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.JarFile;

import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
	private static final Set<String> LOADED = new HashSet<>();
	private static final List<Object> MODS = new ArrayList<>();
	/** The classes of the loaded mods, found under each mod's package. */
	public static final List<Class<?>> MOD_CLASSES = new ArrayList<>();
	private static String activeModId = "minecraft";
	private static Side side = Side.SERVER;

	public static boolean isModLoaded(String modid) { return LOADED.contains(modid); }

	/** Marks another mod as present (one that the game would have loaded beside this one). */
	public static void markLoaded(String modid) { LOADED.add(modid); }

	public static Set<String> loadedModIds() { return LOADED; }

	public static String activeModId() { return activeModId; }

	public static Side side() { return side; }

	/** Loads a @Mod class on the given physical side. */
	public static void load(Class<?> modClass, Side physicalSide) throws Exception {
		Mod mod = modClass.getAnnotation(Mod.class);
		side = physicalSide;
		LOADED.add(mod.modid());
		LOADED.add("applecore");
		activeModId = mod.modid();
		try {
			for (String name : findClasses(modClass)) {
				Class<?> c = Class.forName(name, false, modClass.getClassLoader());
				MOD_CLASSES.add(c);
				Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (sub != null && Arrays.asList(sub.value()).contains(side)) MinecraftForge.EVENT_BUS.register(c);
			}
			Object instance = modClass.getConstructor().newInstance();
			MODS.add(instance);
			for (Field f : modClass.getDeclaredFields()) {
				if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, instance);
				SidedProxy proxy = f.getAnnotation(SidedProxy.class);
				if (proxy != null) {
					String impl = side.isClient() ? proxy.clientSide() : proxy.serverSide();
					f.set(null, Class.forName(impl, true, modClass.getClassLoader()).getConstructor().newInstance());
				}
			}
			callHandlers(instance, new FMLPreInitializationEvent());
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Potion.class, ForgeRegistries.POTIONS));
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
			if (side.isClient()) MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		} finally {
			activeModId = "minecraft";
		}
	}

	/** Starts the server (the integrated one on a client) and gives each mod FMLServerStartingEvent. */
	public static MinecraftServer startServer() throws Exception {
		MinecraftServer server = new MinecraftServer();
		for (Object mod : MODS) callHandlers(mod, new FMLServerStartingEvent(server));
		return server;
	}

	private static void callHandlers(Object mod, Object event) throws Exception {
		for (Method m : mod.getClass().getMethods()) {
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
				try {
					m.invoke(mod, event);
				} catch (InvocationTargetException e) {
					throw (Exception) e.getCause();
				}
			}
		}
	}

	/** Names of the classes under the mod class's package in its code source, a folder or a jar. */
	private static List<String> findClasses(Class<?> modClass) throws Exception {
		String prefix = modClass.getPackage().getName().replace('.', '/') + "/";
		File source = new File(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<String> entries = new ArrayList<>();
		if (source.isDirectory()) {
			Path root = source.toPath();
			try (java.util.stream.Stream<Path> files = Files.walk(root.resolve(prefix))) {
				files.forEach(p -> entries.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
			}
		} else {
			try (JarFile jar = new JarFile(source)) {
				jar.stream().forEach(e -> entries.add(e.getName()));
			}
		}
		List<String> names = new ArrayList<>();
		for (String e : entries) {
			if (e.startsWith(prefix) && e.endsWith(".class")) names.add(e.substring(0, e.length() - 6).replace('/', '.'));
		}
		Collections.sort(names);
		return names;
	}
}
