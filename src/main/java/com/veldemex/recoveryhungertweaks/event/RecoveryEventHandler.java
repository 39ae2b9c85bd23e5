package com.veldemex.recoveryhungertweaks.event;

import com.veldemex.recoveryhungertweaks.capability.IRecoveryState;
import com.veldemex.recoveryhungertweaks.capability.RecoveryStateProvider;
import com.veldemex.recoveryhungertweaks.capability.healthbox.HealthBoxProvider;
import com.veldemex.recoveryhungertweaks.capability.healthbox.IHealthBoxCapability;
import com.veldemex.recoveryhungertweaks.config.ModConfig;
import com.veldemex.recoveryhungertweaks.recovery.RecoveryTimerLogic;
import com.veldemex.recoveryhungertweaks.util.DebugLog;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import squeek.applecore.api.hunger.HealthRegenEvent;

/**
 * Blocks natural regeneration, resets/pauses healing delays on damage,
 * and handles the delayed/continuous healing pulses via a player tick.
 */
@Mod.EventBusSubscriber(modid = "recoveryhungertweaks")
public class RecoveryEventHandler {

    // Cached Inhibited potion reference (null if Inhibited is not installed)
    private static Potion inhibitedPotion = null;
    /**
     * This flag is set before the lookup, so a missing potion is never retried and the warning
     * logs at most once.
     */
    private static boolean inhibitedPotionLookedUp = false;

    /**
     * Looks up the Inhibited potion by its registry name once.
     * Returns null if the Inhibited mod is not installed or the potion does not exist.
     */
    private static Potion getInhibitedPotion() {
        if (!inhibitedPotionLookedUp) {
            inhibitedPotionLookedUp = true;
            if (Loader.isModLoaded("inhibited")) {
                inhibitedPotion = ForgeRegistries.POTIONS.getValue(
                        new ResourceLocation("inhibited", "inhibited"));
                if (inhibitedPotion == null && ModConfig.integration.inhibitedPreventsRecovery) {
                    DebugLog.warn("Inhibited mod is loaded, but 'inhibited:inhibited' potion not found in registry. Inhibited integration disabled.");
                }
            }
        }
        return inhibitedPotion;
    }

    /**
     * All three AppleCore regen variants are cancelled separately so peaceful and saturated regen
     * are blocked too. The config is read on each event, so the toggle takes effect live.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onHealthRegen(HealthRegenEvent.Regen event) {
        if (ModConfig.recovery.disableVanillaRegeneration) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onSaturatedHealthRegen(HealthRegenEvent.SaturatedRegen event) {
        if (ModConfig.recovery.disableVanillaRegeneration) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onPeacefulHealthRegen(HealthRegenEvent.PeacefulRegen event) {
        if (ModConfig.recovery.disableVanillaRegeneration) {
            event.setCanceled(true);
        }
    }

    /**
     * Reset the delay timer when a player actually takes damage.
     * Only healing pulses are gated by the recovery timer/minimum hunger requirements,
     * so hunger changes do NOT reset the timer.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onLivingDamage(LivingDamageEvent event) {
        // With LOWEST priority, the amount seen is what remains after other handlers adjusted it.
        // Client-side copies are ignored.
        if (event.getEntityLiving().field_70170_p.field_72995_K) return;

        if (event.getEntityLiving() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();

            // Only reset timers if the damage exceeds the player's absorption amount.
            if (event.getAmount() > player.func_110139_bj()) {
                // Damage equal to the current absorption (4 against 4) leaves the timers alone; 5
                // resets them.
                IRecoveryState state = player.getCapability(RecoveryStateProvider.RECOVERY_STATE_CAPABILITY, null);
                if (state != null) {
                    // Any qualifying damage ends kit regen, so later pulses fall back to the
                    // delayed path.
                    if (state.isKitRegen()) {
                        state.setKitRegen(false);
                        DebugLog.log("Player {} took damage. Kit Regen cancelled.", player.func_70005_c_());
                    }
                    state.setDelayTicks(ModConfig.recovery.delayAfterDamage);
                    // With a zero interval, no extra interval wait is added once the delay
                    // finishes.
                    state.setIntervalTicks(0); // Pause healing pulse timer
                    DebugLog.log("Player {} took {} damage. Recovery delay reset to {} ticks.", 
                        player.func_70005_c_(), event.getAmount(), ModConfig.recovery.delayAfterDamage);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase on the server counts, so each player is ticked once per tick. Dead
        // players skip everything, including the cooldown.
        if (event.phase == TickEvent.Phase.END && !event.side.isClient()) {
            EntityPlayer player = event.player;
            if (!player.func_70089_S()) {
                return;
            }

            // 1. Tick down the Health Box cooldown timer regardless of creative/health
            IHealthBoxCapability boxCap = player.getCapability(HealthBoxProvider.HEALTH_BOX_CAPABILITY, null);
            // The cooldown counts down before the creative/spectator return so it also runs for
            // those players. It never goes below 0.
            if (boxCap != null && boxCap.getCooldown() > 0) {
                boxCap.setCooldown(boxCap.getCooldown() - 1);
            }

            if (player.func_184812_l_() || player.func_175149_v()) {
                return;
            }

            IRecoveryState state = player.getCapability(RecoveryStateProvider.RECOVERY_STATE_CAPABILITY, null);
            if (state == null) {
                return;
            }

            // This is read once here and shared by the kit path and the delayed path.
            int interval = state.getIntervalTicks();

            // Stop at full health
            if (player.func_110143_aJ() >= player.func_110138_aP()) {
                if (state.isKitRegen()) {
                    state.setKitRegen(false); // Healthkit regeneration completed
                }
                return;
            }

            // Kit regen ignores the damage delay, minimum hunger and Inhibited checks.
            if (state.isKitRegen()) {
                // High-priority Health Box regeneration logic (Immediate start).
                if (interval > 0) {
                    RecoveryTimerLogic.TimerResult res = RecoveryTimerLogic.decrementTimer(interval);
                    state.setIntervalTicks(res.remainingTicks);
                    if (!res.isFinished) {
                        return;
                    }
                }

                ModConfig.ItemsCategory.HealthKit cfg;
                // An unknown tier falls through to the regen tier.
                switch (state.getKitTier()) {
                    case 0:
                        cfg = ModConfig.items.primitive;
                        break;
                    case 1:
                        cfg = ModConfig.items.standard;
                        break;
                    case 2:
                    default:
                        cfg = ModConfig.items.regen;
                        break;
                }

                // With usePercent, 0.05 on 20 maximum health heals 1.0. Otherwise staticAmount is
                // used as is.
                float healAmount = (float) (cfg.usePercent ? (cfg.percentAmount * player.func_110138_aP()) : cfg.staticAmount);
                player.func_70691_i(healAmount);

                // Kit regen and delayed recovery share the interval field. Damage zeroes it, so a
                // cancelled kit never leaves a long wait behind.
                state.setIntervalTicks(cfg.delayBetween);
                DebugLog.log("Player {} kit healed {} health. Next pulse in {} ticks.", 
                    player.func_70005_c_(), healAmount, cfg.delayBetween);
                return;
            }

            // 2. Default sequential delayed healing logic (only triggered if NOT under active kit regen)
            int delay = state.getDelayTicks();

            // Sequential countdown: delay must reach 0 before interval ticking starts.
            if (delay > 0) {
                // The delay and interval run in sequence. On the tick the delay finishes, the code
                // falls through to the interval check on the same tick.
                RecoveryTimerLogic.TimerResult res = RecoveryTimerLogic.decrementTimer(delay);
                state.setDelayTicks(res.remainingTicks);
                if (!res.isFinished) {
                    return;
                }
                DebugLog.log("Player {} recovery delay finished. Checking for healing eligibility...", 
                    player.func_70005_c_());
            }

            // Once delay == 0, begin counting down interval timer for healing pulses.
            if (interval > 0) {
                RecoveryTimerLogic.TimerResult res = RecoveryTimerLogic.decrementTimer(interval);
                state.setIntervalTicks(res.remainingTicks);
                if (!res.isFinished) {
                    return;
                }
            }

            // Interval hit 0. Check if hunger level is sufficient before healing.
            if (player.func_71024_bL().func_75116_a() < ModConfig.recovery.minimumHunger) {
                // Check again after another interval
                state.setIntervalTicks(ModConfig.recovery.delayBetweenHealing);
                DebugLog.log("Player {} healing paused: hunger level ({}) is below minimum ({}).", 
                    player.func_70005_c_(), player.func_71024_bL().func_75116_a(), ModConfig.recovery.minimumHunger);
                return;
            }

            // Check Inhibited potion block (optional integration)
            if (ModConfig.integration.inhibitedPreventsRecovery) {
                // The potion is looked up only on first need and only while the integration is
                // enabled.
                Potion inhibited = getInhibitedPotion();
                if (inhibited != null && player.func_70644_a(inhibited)) {
                    // Check again after another interval
                    state.setIntervalTicks(ModConfig.recovery.delayBetweenHealing);
                    DebugLog.log("Player {} healing paused: Inhibited effect is active.", player.func_70005_c_());
                    return;
                }
            }

            // Heal the player.
            player.func_70691_i((float) ModConfig.recovery.healingAmount);

            // Immediately reset interval timer for the next continuous pulse.
            state.setIntervalTicks(ModConfig.recovery.delayBetweenHealing);
            DebugLog.log("Player {} healed {} health. Next pulse in {} ticks.", 
                player.func_70005_c_(), ModConfig.recovery.healingAmount, ModConfig.recovery.delayBetweenHealing);
        }
    }
}
