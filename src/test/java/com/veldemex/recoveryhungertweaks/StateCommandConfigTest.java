/*
 * Checks that the recovery state and the Health Box travel with the player through NBT saving,
 * death and dimension change, and are sent to the client on join; that the command reports and
 * sets the timers and answers bad input in red; and that config validation and the recipe
 * condition follow ModConfig. The mod is loaded once on the client for the class, and player
 * copies are made by posting PlayerEvent.Clone.
 */
package com.veldemex.recoveryhungertweaks;

import static org.junit.Assert.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veldemex.recoveryhungertweaks.capability.IRecoveryState;
import com.veldemex.recoveryhungertweaks.config.ModConfig;

import java.io.InputStreamReader;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.crafting.IConditionFactory;
import net.minecraftforge.common.crafting.JsonContext;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.relauncher.Side;

/** Keeping state with the player, the /recoverytweaks command, and the config. */
public class StateCommandConfigTest {

	@BeforeClass
	public static void load() throws Exception {
		Host.start(Side.CLIENT);
	}

	/** A player with kits [1, 2, 3], a cooldown of 7 and recovery timers 50 / 5 under a tier 1 kit. */
	private static EntityPlayerMP playerWithState() {
		EntityPlayerMP player = Host.join();
		Host.box(player).setAllKitCounts(new int[] { 1, 2, 3 });
		Host.box(player).setCooldown(7);
		IRecoveryState state = Host.state(player);
		state.setDelayTicks(50);
		state.setIntervalTicks(5);
		state.setKitRegen(true);
		state.setKitTier(1);
		return player;
	}

	/**
	 * Builds a new player and posts a Clone event from the original; wasDeath true stands for a
	 * respawn, false for a dimension change.
	 */
	private static EntityPlayerMP clone(EntityPlayerMP original, boolean wasDeath) {
		EntityPlayerMP clone = new EntityPlayerMP(Host.server.world, "Steve");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(clone, original, wasDeath));
		return clone;
	}

	@Test
	public void stateIsSavedAndLoadedWithThePlayer() {
		// Round trip: the compound written from a prepared player is read into a new one, which
		// must come back with every value.
		NBTTagCompound saved = playerWithState().func_189511_e(new NBTTagCompound());
		EntityPlayerMP loaded = new EntityPlayerMP(Host.server.world, "Steve");
		loaded.func_70020_e(saved);
		assertArrayEquals(new int[] { 1, 2, 3 }, Host.box(loaded).getAllKitCounts());
		assertEquals(7, Host.box(loaded).getCooldown());
		IRecoveryState state = Host.state(loaded);
		assertEquals(50, state.getDelayTicks());
		assertEquals(5, state.getIntervalTicks());
		assertTrue(state.isKitRegen());
		assertEquals(1, state.getKitTier());
	}

	@Test
	public void kitsOutliveDeathButCooldownAndTimersOnlyADimensionChange() {
		EntityPlayerMP original = playerWithState();
		// After death only the kit counts carry over, while the cooldown and both timers start
		// again from 0.
		EntityPlayerMP respawned = clone(original, true);
		assertArrayEquals(new int[] { 1, 2, 3 }, Host.box(respawned).getAllKitCounts());
		assertEquals(0, Host.box(respawned).getCooldown());
		assertEquals(0, Host.state(respawned).getDelayTicks());
		assertEquals(0, Host.state(respawned).getIntervalTicks());

		// Without death every value is copied, including the tier of a kit still in use.
		EntityPlayerMP travelled = clone(original, false);
		assertArrayEquals(new int[] { 1, 2, 3 }, Host.box(travelled).getAllKitCounts());
		assertEquals(7, Host.box(travelled).getCooldown());
		assertEquals(50, Host.state(travelled).getDelayTicks());
		assertEquals(5, Host.state(travelled).getIntervalTicks());
		assertTrue("a used kit keeps healing", Host.state(travelled).isKitRegen());
		assertEquals(1, Host.state(travelled).getKitTier());
	}

	@Test
	public void joiningSendsTheCountsToTheClient() {
		EntityPlayerMP player = playerWithState();
		// Posting the join event is what sends the counts and the cooldown to the client player's
		// capability copy.
		MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(player, player.field_70170_p));
		assertArrayEquals(new int[] { 1, 2, 3 }, Host.box(Minecraft.func_71410_x().field_71439_g).getAllKitCounts());
		assertEquals(7, Host.box(Minecraft.func_71410_x().field_71439_g).getCooldown());
	}

	/**
	 * Runs the command as sender and returns the plain text of the last line in the list of
	 * messages that sender was shown.
	 */
	private static String run(ICommandSender sender, String command, List<ITextComponent> shown) {
		Host.server.func_71187_D().func_71556_a(sender, command);
		return shown.get(shown.size() - 1).func_150260_c();
	}

	@Test
	public void commandShowsInfoAndSetsTheTimers() {
		EntityPlayerMP player = Host.join();
		// For a new player, info prints the header and then four lines: both timers at 0, Satiated
		// off and food at 20.
		player.opLevel = 2;
		run(player, "/rht info", player.chat);
		assertEquals("[=== Recovery & Hunger Tweaks Info ===, Delay Ticks: 0, Interval Ticks: 0, Satiated Active: false, Food Level: 20]",
				player.chat.stream().map(ITextComponent::func_150260_c).collect(java.util.stream.Collectors.toList()).toString());
		assertEquals("Recovery Delay set to 40 ticks.", run(player, "/recoverytweaks setdelay 40", player.chat));
		assertEquals(40, Host.state(player).getDelayTicks());
		assertEquals("Recovery Interval set to 15 ticks.", run(player, "/recoverytweaks setinterval 15", player.chat));
		assertEquals(15, Host.state(player).getIntervalTicks());
	}

	@Test
	public void commandErrorsAreReportedInRed() {
		EntityPlayerMP op = Host.join();
		op.opLevel = 2;
		// Each bad argument is answered with one line starting with the red colour code and leaves
		// the delay at 0; /rht works as an alias.
		assertEquals("\u00a7c'abc' is not a number", run(op, "/rht setdelay abc", op.chat));
		assertEquals("\u00a7c-1 is too small: the least allowed is 0", run(op, "/rht setdelay -1", op.chat));
		assertEquals("\u00a7cUsage: /recoverytweaks setinterval <ticks>", run(op, "/rht setinterval", op.chat));
		String usage = "\u00a7cUsage: /recoverytweaks <info|setdelay|setinterval> [value]";
		assertEquals(usage, run(op, "/rht", op.chat));
		assertEquals(usage, run(op, "/rht heal", op.chat));
		assertEquals(0, Host.state(op).getDelayTicks());

		// A player without an op level is refused, and the server console, not being a player,
		// gets an error of its own.
		EntityPlayerMP player = Host.join();
		assertEquals("\u00a7cYou may not use this command", run(player, "/rht setdelay 40", player.chat));
		assertEquals(0, Host.state(player).getDelayTicks());
		assertEquals("\u00a7cThis command must be run by a player", run(Host.server, "/rht info", Host.server.console));
	}

	@Test
	public void configChangeResetsInvalidValuesOfThisModOnly() {
		ModConfig.recovery.delayAfterDamage = -5;
		ModConfig.recovery.healingAmount = 0.0;
		ModConfig.recovery.delayBetweenHealing = 15;
		// An event for another mod id leaves even an invalid value untouched.
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
		assertEquals(-5, ModConfig.recovery.delayAfterDamage);
		// For this mod, the negative delay falls back to 200 and the zero healing amount to 1.0,
		// while the valid interval of 15 stays.
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("recoveryhungertweaks"));
		assertEquals(200, ModConfig.recovery.delayAfterDamage);
		assertEquals(1.0, ModConfig.recovery.healingAmount, 0.0);
		assertEquals(15, ModConfig.recovery.delayBetweenHealing);
		// Puts back the interval of 10, so that other tests in this JVM see the default.
		ModConfig.recovery.delayBetweenHealing = 10;
	}

	/**
	 * Reads a recipe JSON from the mod's assets on the test classpath.
	 */
	private static JsonObject json(String recipe) {
		return new JsonParser().parse(new InputStreamReader(StateCommandConfigTest.class.getResourceAsStream(
				"/assets/recoveryhungertweaks/recipes/" + recipe + ".json"))).getAsJsonObject();
	}

	@Test
	public void recipeConditionFollowsDisableItems() throws Exception {
		String factory = json("_factories").getAsJsonObject("conditions").get("items_enabled").getAsString();
		JsonObject condition = json("health_kit_regen").getAsJsonArray("conditions").get(0).getAsJsonObject();
		assertEquals("recoveryhungertweaks:items_enabled", condition.get("type").getAsString());
		// The condition factory class is named under items_enabled in _factories and is built here
		// by reflection through its no-argument constructor.
		IConditionFactory conditions = (IConditionFactory) Class.forName(factory).getConstructor().newInstance();
		assertTrue(conditions.parse(new JsonContext("recoveryhungertweaks"), condition).getAsBoolean());
		// The same condition turns false once disableItems is set, which makes Forge skip the
		// regeneration kit recipe; the flag is put back afterwards.
		ModConfig.items.disableItems = true;
		assertFalse(conditions.parse(new JsonContext("recoveryhungertweaks"), condition).getAsBoolean());
		ModConfig.items.disableItems = false;
	}
}
