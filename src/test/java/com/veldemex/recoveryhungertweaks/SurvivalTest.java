/*
 * Drives hunger, the Satiated effect and delayed recovery through the events the mod listens to,
 * using ModConfig's defaults: AppleCore's FoodEaten and HealthRegen events are posted directly,
 * exhaustion goes through the player's food stats, and time passes through Host.tick. Recovery
 * expectations rest on a 200-tick delay after damage, then 1.0 health every 10 ticks up to 20. The
 * @After hook puts back the two flags that single tests turn off.
 */
package com.veldemex.recoveryhungertweaks;

import static org.junit.Assert.*;

import com.veldemex.recoveryhungertweaks.config.ModConfig;
import com.veldemex.recoveryhungertweaks.potion.PotionRegistry;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import squeek.applecore.api.food.FoodEvent;
import squeek.applecore.api.food.FoodValues;
import squeek.applecore.api.hunger.HealthRegenEvent;

/** Hunger, Satiated and recovery, with the defaults of ModConfig. */
public class SurvivalTest {
	/**
	 * An anonymous Potion registered under the inhibited mod's id, so the handler can find it by
	 * name; while a player has it, recovery pulses are paused.
	 */
	private static final Potion INHIBITED = new Potion(true, 0) {}.setRegistryName("inhibited:inhibited");

	@BeforeClass
	public static void load() throws Exception {
		Host.start(Side.CLIENT);
		// the Inhibited mod, present beside this one before the handler's first lookup
		Loader.markLoaded("inhibited");
		ForgeRegistries.POTIONS.register(INHIBITED);
	}

	@After
	public void restoreDefaults() {
		ModConfig.satiated.enableSatiated = true;
		ModConfig.recovery.disableVanillaRegeneration = true;
	}

	private static EntityPlayerMP damaged(float damage) {
		EntityPlayerMP player = Host.join();
		player.func_70097_a(new DamageSource("generic"), damage);
		return player;
	}

	private static void eat(EntityPlayerMP player, int hunger) {
		// Posts AppleCore's FoodEaten with the given hunger and 0.6 saturation, which is the path
		// by which eating grants Satiated.
		MinecraftForge.EVENT_BUS.post(new FoodEvent.FoodEaten(player, new FoodValues(hunger, 0.6F)));
	}

	@Test
	public void exhaustionIsDividedByTheModifier() {
		EntityPlayerMP player = Host.join();
		// Adding 1.0 exhaustion leaves 0.5, so the default modifier halves it.
		player.func_71024_bL().func_75113_a(1.0F);
		assertEquals(0.5F, player.func_71024_bL().field_75126_c, 0.0001F);
	}

	@Test
	public void eatingGrantsSatiatedWhichCancelsExhaustion() {
		EntityPlayerMP player = Host.join();
		player.func_70690_d(new PotionEffect(PotionRegistry.SATIATED, 100, 0, false, false));
		eat(player, 4);
		// Eating replaces the 100-tick Satiated with a 2400-tick one.
		assertEquals(2400, player.func_70660_b(PotionRegistry.SATIATED).func_76459_b());
		player.func_71024_bL().func_75113_a(1.0F);
		assertEquals(0.0F, player.func_71024_bL().field_75126_c, 0.0F);
	}

	@Test
	public void hungerEffectAndDisabledSatiatedKeepSatiatedAway() {
		EntityPlayerMP hungry = Host.join();
		hungry.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 600, 0, false, false));
		eat(hungry, 4);
		assertFalse("eating while hungry", hungry.func_70644_a(PotionRegistry.SATIATED));
		hungry.func_70690_d(new PotionEffect(PotionRegistry.SATIATED, 600, 0, false, false));
		// While Hunger is active, Satiated is refused both from eating and when added directly.
		assertFalse("added while hungry", hungry.func_70644_a(PotionRegistry.SATIATED));

		EntityPlayerMP satiated = Host.join();
		eat(satiated, 4);
		satiated.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 600, 0, false, false));
		// Gaining Hunger removes a Satiated the player already has.
		assertFalse("Hunger removes it", satiated.func_70644_a(PotionRegistry.SATIATED));

		ModConfig.satiated.enableSatiated = false;
		EntityPlayerMP player = Host.join();
		eat(player, 4);
		assertFalse(player.func_70644_a(PotionRegistry.SATIATED));
		player.func_70690_d(new PotionEffect(PotionRegistry.SATIATED, 600, 0, false, false));
		// With enableSatiated off, a Satiated added by hand stays on the player, but exhaustion is
		// only halved.
		player.func_71024_bL().func_75113_a(1.0F);
		assertEquals("no longer cancels exhaustion", 0.5F, player.func_71024_bL().field_75126_c, 0.0001F);
	}

	@Test
	public void recoveryHealsAfterTheDelayThenEveryIntervalUpToFull() {
		// 6 damage leaves 14 of 20.
		EntityPlayerMP player = damaged(6.0F);
		// The delay is 200 ticks: tick 199 still shows 14 and tick 200 heals 1.0; after that every
		// 10th tick heals another 1.0, giving 15 at tick 209 and 16 at tick 210.
		Host.tick(player, 199);
		assertEquals(14.0F, player.func_110143_aJ(), 0.0F);
		Host.tick(player, 1);
		assertEquals(15.0F, player.func_110143_aJ(), 0.0F);
		Host.tick(player, 9);
		assertEquals(15.0F, player.func_110143_aJ(), 0.0F);
		Host.tick(player, 1);
		assertEquals(16.0F, player.func_110143_aJ(), 0.0F);
		// 200 ticks would be 20 more pulses, but health stops at the maximum of 20.
		Host.tick(player, 200);
		assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
	}

	@Test
	public void vanillaRegenerationIsCancelledOnlyWhileDisabled() {
		EntityPlayerMP player = Host.join();
		// post returns true when a listener cancels the event; all three kinds of regeneration are
		// cancelled by default.
		assertTrue(MinecraftForge.EVENT_BUS.post(new HealthRegenEvent.Regen(player)));
		assertTrue(MinecraftForge.EVENT_BUS.post(new HealthRegenEvent.SaturatedRegen(player)));
		assertTrue(MinecraftForge.EVENT_BUS.post(new HealthRegenEvent.PeacefulRegen(player)));
		ModConfig.recovery.disableVanillaRegeneration = false;
		assertFalse(MinecraftForge.EVENT_BUS.post(new HealthRegenEvent.Regen(player)));
		assertFalse(MinecraftForge.EVENT_BUS.post(new HealthRegenEvent.SaturatedRegen(player)));
		assertFalse(MinecraftForge.EVENT_BUS.post(new HealthRegenEvent.PeacefulRegen(player)));
	}

	@Test
	public void damageTakenWholeByAbsorptionDoesNotRestartTheDelay() {
		EntityPlayerMP player = damaged(6.0F);
		Host.tick(player, 200);
		// At 15 health the 4 damage is taken entirely by 4 absorption, so the interval keeps
		// running, and the next pulse 10 ticks later gives 16 instead of a new 200-tick wait.
		player.func_110149_m(4.0F);
		player.func_70097_a(new DamageSource("generic"), 4.0F);
		Host.tick(player, 10);
		assertEquals(16.0F, player.func_110143_aJ(), 0.0F);
	}

	@Test
	public void lowFoodAndInhibitedPausePulses() {
		EntityPlayerMP hungry = damaged(6.0F);
		// At food level 5 pulses are paused, so after the full delay health is still 14.
		hungry.func_71024_bL().func_75114_a(5);
		Host.tick(hungry, 200);
		assertEquals(14.0F, hungry.func_110143_aJ(), 0.0F);
		hungry.func_71024_bL().func_75114_a(6);
		// At food level 6 pulses resume, but only when the next 10-tick interval ends.
		Host.tick(hungry, 9);
		assertEquals("checked again only after the interval", 14.0F, hungry.func_110143_aJ(), 0.0F);
		Host.tick(hungry, 1);
		assertEquals(15.0F, hungry.func_110143_aJ(), 0.0F);

		EntityPlayerMP inhibited = damaged(6.0F);
		inhibited.func_70690_d(new PotionEffect(INHIBITED, 600, 0, false, false));
		// While Inhibited is active no pulse happens, even well past the 200-tick delay; after it
		// is removed, the next interval heals.
		Host.tick(inhibited, 250);
		assertEquals(14.0F, inhibited.func_110143_aJ(), 0.0F);
		inhibited.func_184589_d(INHIBITED);
		Host.tick(inhibited, 10);
		assertEquals(15.0F, inhibited.func_110143_aJ(), 0.0F);
	}

	@Test
	public void creativeAndSpectatorPlayersAreSkipped() {
		EntityPlayerMP creative = damaged(6.0F);
		creative.field_71075_bZ.field_75098_d = true;
		EntityPlayerMP spectator = damaged(6.0F);
		spectator.spectator = true;
		// 300 ticks cover the delay and ten intervals, yet neither player heals.
		Host.tick(creative, 300);
		Host.tick(spectator, 300);
		assertEquals(14.0F, creative.func_110143_aJ(), 0.0F);
		assertEquals(14.0F, spectator.func_110143_aJ(), 0.0F);
	}
}
