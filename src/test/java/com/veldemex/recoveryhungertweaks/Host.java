/*
 * Gives the tests their entry points into the loaded game; start must come first, because it loads
 * the mod for a side and starts the server that join and the command tests use. Time passes by
 * posting end-phase player tick events, and keys by marking the key and then posting a key input
 * event, so the mod's own handlers run as they would in play.
 */
package com.veldemex.recoveryhungertweaks;

import com.veldemex.recoveryhungertweaks.capability.IRecoveryState;
import com.veldemex.recoveryhungertweaks.capability.RecoveryStateProvider;
import com.veldemex.recoveryhungertweaks.capability.healthbox.HealthBoxProvider;
import com.veldemex.recoveryhungertweaks.capability.healthbox.IHealthBoxCapability;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/** The host's part for the tests: each test class runs in its own JVM and loads the mod once, as the game does. */
public final class Host {
	public static MinecraftServer server;

	public static void start(Side side) throws Exception {
		Loader.load(RecoveryAndHungerTweaksMod.class, side);
		server = Loader.startServer();
	}

	public static EntityPlayerMP join() {
		return server.join("Steve");
	}

	/**
	 * Each tick is one END-phase PlayerTickEvent for that player alone, so the count given here is
	 * the count the mod's timers see.
	 */
	public static void tick(EntityPlayer player, int ticks) {
		for (int i = 0; i < ticks; i++) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
	}

	/**
	 * The key is marked first so that the handler for the posted event finds it pressed.
	 */
	public static void press(int key) {
		KeyBinding.func_74507_a(key);
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
	}

	public static IRecoveryState state(EntityPlayer player) {
		return player.getCapability(RecoveryStateProvider.RECOVERY_STATE_CAPABILITY, null);
	}

	public static IHealthBoxCapability box(EntityPlayer player) {
		return player.getCapability(HealthBoxProvider.HEALTH_BOX_CAPABILITY, null);
	}

	/** The last line each player was shown on the action bar. */
	public static String lastActionBar(EntityPlayer player) {
		// Returns null while nothing has been shown yet.
		return player.actionBar.isEmpty() ? null : player.actionBar.get(player.actionBar.size() - 1).func_150260_c();
	}

	/** The text of the open screen, drawn once. */
	public static String screenText() {
		Minecraft mc = Minecraft.func_71410_x();
		// Cleared first, so that the result holds a single draw; this needs a screen to be open.
		mc.field_71466_p.drawn.clear();
		mc.field_71462_r.func_73863_a(0, 0, 0.0F);
		return String.join("|", mc.field_71466_p.drawn);
	}
}
