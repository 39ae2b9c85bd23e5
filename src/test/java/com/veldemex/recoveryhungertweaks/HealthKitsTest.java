/*
 * Exercises Health Kits used from the hand and the Health Box, with the mod loaded once on the
 * client for the whole class. Hand use calls the item's own right-click handler, and time then
 * passes by posting player ticks through Host. Box use goes through key presses, container slots
 * and the open screen's buttons, and results are read back from the server player's capability and
 * the client player's copy. The @After hook puts back the config values and the Shift flag that
 * single tests change, since all tests share one loaded mod.
 */
package com.veldemex.recoveryhungertweaks;

import static org.junit.Assert.*;

import com.veldemex.recoveryhungertweaks.config.ModConfig;
import com.veldemex.recoveryhungertweaks.registry.ItemRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.relauncher.Side;

/** Health Kits used from the hand, and the Health Box through H, J, its slot and its screen's buttons. */
public class HealthKitsTest {

	@BeforeClass
	public static void load() throws Exception {
		Host.start(Side.CLIENT);
	}

	@After
	public void restoreDefaults() {
		ModConfig.items.primitive.usePercent = true;
		ModConfig.items.primitive.delayBetween = 40;
		GuiScreen.shiftDown = false;
	}

	/**
	 * Joins a new server player at 10 health and puts count kits into inventory slot 0, which
	 * rightClick then reads as the main-hand stack.
	 */
	private static EntityPlayerMP hurtPlayerHolding(Item kit, int count) {
		EntityPlayerMP player = Host.join();
		player.func_70606_j(10.0F);
		player.field_71071_by.func_70299_a(0, new ItemStack(kit, count));
		return player;
	}

	/**
	 * Calls the held item's right-click handler directly for the main hand and returns only the
	 * action result, so tests check SUCCESS or PASS and then inspect the stack and capability
	 * themselves.
	 */
	private static EnumActionResult rightClick(EntityPlayer player) {
		Item item = player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b();
		return item.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND).func_188397_a();
	}

	@Test
	public void rightClickedKitRegeneratesUntilFullHealth() {
		EntityPlayerMP player = hurtPlayerHolding(ItemRegistry.healthKitPrimitive, 3);
		assertEquals(EnumActionResult.SUCCESS, rightClick(player));
		assertEquals(2, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
		assertEquals("Used a Primitive Health Kit", Host.lastActionBar(player));
		// A primitive kit pulses every 40 ticks (delayBetween) for 2% of the 20 maximum, so the
		// 39th tick still shows 10.0 and the 40th gives 10.4, matching the tooltip's 1% per
		// second.
		Host.tick(player, 39);
		assertEquals(10.0F, player.func_110143_aJ(), 0.0F);
		Host.tick(player, 1);
		assertEquals(10.4F, player.func_110143_aJ(), 0.0001F);
		// From 10.4, 24 more pulses of 0.4 (960 ticks) reach 20; 1040 ticks leaves room over that,
		// and health must stop at 20 with kit regeneration switched off.
		Host.tick(player, 1040);
		assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
		assertFalse(Host.state(player).isKitRegen());
	}

	@Test
	public void kitFollowsItsTierAndStopsOnDamageFullHealthOrCreative() {
		EntityPlayerMP player = hurtPlayerHolding(ItemRegistry.healthKitStandard, 2);
		rightClick(player);
		Host.tick(player, 20);
		assertEquals("standard: 5% every 20 ticks", 11.0F, player.func_110143_aJ(), 0.0001F);
		// Any damage taken ends the kit's regeneration at once.
		player.func_70097_a(new DamageSource("generic"), 1.0F);
		assertFalse(Host.state(player).isKitRegen());

		EntityPlayerMP healthy = hurtPlayerHolding(ItemRegistry.healthKitRegen, 2);
		// A player already at 20 health gets PASS and keeps both kits.
		healthy.func_70606_j(20.0F);
		assertEquals(EnumActionResult.PASS, rightClick(healthy));
		assertEquals(2, healthy.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());

		EntityPlayerMP creative = hurtPlayerHolding(ItemRegistry.healthKitRegen, 2);
		// In creative the kit still starts regeneration, but the stack keeps its count of 2.
		creative.field_71075_bZ.field_75098_d = true;
		rightClick(creative);
		assertTrue(Host.state(creative).isKitRegen());
		assertEquals(2, creative.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
	}

	@Test
	public void tooltipShowsThePerSecondAmount() {
		List<String> percent = new ArrayList<>();
		// With percent mode and a 40-tick delay the line reads 1.0% per second; the flat and
		// every-tick cases below expect 0.5 and 20.0, which both fit 1.0 health per pulse (1.0 ×
		// 20 / 40 and 1.0 × 20 / 1).
		ItemRegistry.healthKitPrimitive.func_77624_a(ItemStack.field_190927_a, null, percent, null);
		assertEquals("\u00a77Heals 1.0% of max health per second", percent.get(0));
		ModConfig.items.primitive.usePercent = false;
		List<String> flat = new ArrayList<>();
		ItemRegistry.healthKitPrimitive.func_77624_a(ItemStack.field_190927_a, null, flat, null);
		assertEquals("\u00a77Heals 0.5 health per second", flat.get(0));
		ModConfig.items.primitive.delayBetween = 0; // a pulse every tick
		List<String> everyTick = new ArrayList<>();
		ItemRegistry.healthKitPrimitive.func_77624_a(ItemStack.field_190927_a, null, everyTick, null);
		assertEquals("\u00a77Heals 20.0 health per second", everyTick.get(0));
	}

	@Test
	public void healthBoxStoresWithdrawsAndUsesKits() {
		EntityPlayerMP player = Host.join();
		EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
		// H opens the box on both sides, so the server container and the client screen read next
		// belong to the box.
		Host.press(Keyboard.KEY_H);
		Container box = player.field_71070_bA;
		GuiScreen screen = Minecraft.func_71410_x().field_71462_r;

		// A stack put into container slot 0 goes straight into the stored count, which leaves the
		// slot itself empty.
		box.func_75139_a(0).func_75215_d(new ItemStack(ItemRegistry.healthKitPrimitive, 3));
		assertEquals(3, Host.box(player).getKitCount(0));
		assertFalse(box.func_75139_a(0).func_75216_d());
		player.field_71071_by.func_70299_a(0, new ItemStack(ItemRegistry.healthKitStandard, 2));
		box.func_82846_b(player, 28); // shift-click on hotbar slot 0
		assertEquals(2, Host.box(player).getKitCount(1));
		assertTrue(player.field_71071_by.func_70301_a(0).func_190926_b());
		// The client player's copy of the counts is updated as well, and the screen draws one
		// label per tier from it.
		assertArrayEquals(new int[] { 3, 2, 0 }, Host.box(client).getAllKitCounts());
		assertTrue(Host.screenText().contains("Primitive Health Kit: 3|Standard Health Kit: 2|Regeneration Health Kit: 0"));

		screen.clickButton(3); // Withdraw, tier 0
		assertEquals(2, Host.box(player).getKitCount(0));
		assertEquals(1, player.field_71071_by.func_70301_a(0).func_190916_E());

		// Using a kit needs missing health, so the player is lowered to 10 first.
		player.func_70606_j(10.0F);
		screen.clickButton(1); // Use, tier 1
		assertEquals(1, Host.box(player).getKitCount(1));
		assertEquals(1, Host.state(player).getKitTier());
		assertEquals("Used a Standard Health Kit", Host.lastActionBar(player));
		assertArrayEquals(new int[] { 2, 1, 0 }, Host.box(client).getAllKitCounts());
	}

	@Test
	public void shiftWithdrawGivesUpToSixtyFourOverSeveralSlotsThenOnlyWhatFits() {
		EntityPlayerMP player = Host.join();
		Host.press(Keyboard.KEY_H);
		// With 70 stored and Shift held, one withdraw moves 64 kits as four stacks of 16 into
		// slots 0 to 3, leaving 6.
		Host.box(player).setKitCount(0, 70);
		GuiScreen.shiftDown = true;
		Minecraft.func_71410_x().field_71462_r.clickButton(3);
		assertEquals(6, Host.box(player).getKitCount(0));
		for (int i = 0; i < 4; i++) assertEquals(16, player.field_71071_by.func_70301_a(i).func_190916_E());
		assertTrue(player.field_71071_by.func_70301_a(4).func_190926_b());

		// Slots 4 to 35 are filled with full stacks of another item, and slots 0 to 3 already hold
		// 16 kits each, so no kit fits anywhere.
		for (int i = 4; i < 36; i++) player.field_71071_by.func_70299_a(i, new ItemStack(Items.field_151034_e, 64));
		Minecraft.func_71410_x().field_71462_r.clickButton(3);
		assertEquals("inventory full", 6, Host.box(player).getKitCount(0));

		// Once slot 0 has lost four kits, only four fit back, so the store drops from 6 to 2 and
		// slot 0 is full again at 16.
		player.field_71071_by.func_70301_a(0).func_190918_g(4);
		Minecraft.func_71410_x().field_71462_r.clickButton(3);
		assertEquals("only what fits", 2, Host.box(player).getKitCount(0));
		assertEquals(16, player.field_71071_by.func_70301_a(0).func_190916_E());
	}

	@Test
	public void storedKitUseTakesTheBestTierWithACooldownAndNotAtFullHealth() {
		EntityPlayerMP player = Host.join();
		// All three tiers hold one kit, and J at full health takes none.
		Host.box(player).setAllKitCounts(new int[] { 1, 1, 1 });
		Host.press(Keyboard.KEY_J);
		assertArrayEquals("full health", new int[] { 1, 1, 1 }, Host.box(player).getAllKitCounts());

		player.func_70606_j(10.0F);
		// At 10 health J takes the highest tier that still has a kit, tier 2, and starts its
		// regeneration.
		Host.press(Keyboard.KEY_J);
		assertArrayEquals(new int[] { 1, 1, 0 }, Host.box(player).getAllKitCounts());
		assertEquals(2, Host.state(player).getKitTier());
		// The box cooldown is counted in player ticks: after 19 ticks J is still refused, and
		// after the 20th it takes the next best tier, tier 1.
		Host.tick(player, 19);
		Host.press(Keyboard.KEY_J);
		assertArrayEquals("cooldown", new int[] { 1, 1, 0 }, Host.box(player).getAllKitCounts());
		Host.tick(player, 1);
		Host.press(Keyboard.KEY_J);
		assertArrayEquals(new int[] { 1, 0, 0 }, Host.box(player).getAllKitCounts());
	}
}
