/*
 * Forge entry point for the mod. During pre-initialization it clamps the config, registers the
 * recovery-state and health-box capabilities with their storages and default factories, sets up
 * packets and the GUI handler, and then hands off to the side-specific proxy. When a server starts
 * it registers the mod's command. Forge loads applecore first and will not load this mod without
 * it.
 */
package com.veldemex.recoveryhungertweaks;

import com.veldemex.recoveryhungertweaks.capability.IRecoveryState;
import com.veldemex.recoveryhungertweaks.capability.RecoveryState;
import com.veldemex.recoveryhungertweaks.capability.RecoveryStateStorage;
import com.veldemex.recoveryhungertweaks.capability.healthbox.HealthBoxCapability;
import com.veldemex.recoveryhungertweaks.capability.healthbox.HealthBoxStorage;
import com.veldemex.recoveryhungertweaks.capability.healthbox.IHealthBoxCapability;
import com.veldemex.recoveryhungertweaks.command.CommandRecoveryTweaks;
import com.veldemex.recoveryhungertweaks.config.ConfigEventHandler;
import com.veldemex.recoveryhungertweaks.gui.GuiHandler;
import com.veldemex.recoveryhungertweaks.network.PacketHandler;
import com.veldemex.recoveryhungertweaks.proxy.IProxy;
import com.veldemex.recoveryhungertweaks.util.DebugLog;

import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = Tags.MOD_ID, name = Tags.MOD_NAME, version = Tags.VERSION, dependencies = "required-after:applecore")
public class RecoveryAndHungerTweaksMod {

	/**
	 * Filled in by FML with the loaded mod object, which registerGuiHandler needs to match GUI
	 * requests to this mod.
	 */
	@Mod.Instance(Tags.MOD_ID)
	public static RecoveryAndHungerTweaksMod instance;

	/**
	 * FML creates ClientProxy on the client and ServerProxy on a dedicated server, so
	 * proxy.preInit runs the side-specific setup.
	 */
	@SidedProxy(clientSide = "com.veldemex.recoveryhungertweaks.proxy.ClientProxy", serverSide = "com.veldemex.recoveryhungertweaks.proxy.ServerProxy")
	public static IProxy proxy;

	public static final Logger LOGGER = LogManager.getLogger(Tags.MOD_NAME);

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		LOGGER.info("Hello From {}!", Tags.MOD_NAME);
		// Config values are clamped before any other step in this method runs.
		ConfigEventHandler.validateAndClamp();
		DebugLog.log("Recovery and Hunger Tweaks debug logging is active.");

		// Registering here fills the @CapabilityInject fields in the providers. The factory
		// lambdas build fresh default instances.
		CapabilityManager.INSTANCE.register(IRecoveryState.class,
				new RecoveryStateStorage(), () -> new RecoveryState());
		CapabilityManager.INSTANCE.register(IHealthBoxCapability.class,
				new HealthBoxStorage(), () -> new HealthBoxCapability());
		PacketHandler.init();
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GuiHandler());

		proxy.preInit();
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event) {
		event.registerServerCommand(new CommandRecoveryTweaks());
	}
}
