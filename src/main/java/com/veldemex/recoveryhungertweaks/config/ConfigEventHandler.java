package com.veldemex.recoveryhungertweaks.config;

import com.veldemex.recoveryhungertweaks.util.DebugLog;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Listens for live configuration changes (e.g. changes from the
 * Mod Options menu in-game) and synchronizes/validates the Forge configuration state.
 */
@Mod.EventBusSubscriber(modid = "recoveryhungertweaks")
public class ConfigEventHandler {

    @SubscribeEvent
    public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
        // This event fires for every mod's config screen, so only this mod's id triggers a sync.
        if (event.getModID().equals("recoveryhungertweaks")) {
            // The first sync brings the ModConfig fields up to date before they are checked. The
            // second sync runs only when something was reset, so the reset values are synced as
            // well.
            ConfigManager.sync("recoveryhungertweaks", Config.Type.INSTANCE);
            
            // Perform clamping for consistency and gameplay safety
            if (validateAndClamp()) {
                DebugLog.warn("Invalid Recovery and Hunger Tweaks configuration detected. One or more values were reset to safe defaults.");
                ConfigManager.sync("recoveryhungertweaks", Config.Type.INSTANCE);
            }
            
            DebugLog.log("Configuration synced from Mod Options menu.");
        }
    }

    /**
     * Validates and clamps configuration fields to prevent invalid game balances.
     * @return true if any field was reset to a default.
     */
    public static boolean validateAndClamp() {
        boolean clamped = false;

        // A modifier at or below zero is rejected because ExhaustionEventHandler divides
        // exhaustion by it.
        if (ModConfig.hunger.exhaustionModifier <= 0.0) {
            ModConfig.hunger.exhaustionModifier = 2.0;
            clamped = true;
        }
        if (ModConfig.satiated.durationPerHungerPoint < 1) {
            ModConfig.satiated.durationPerHungerPoint = 600;
            clamped = true;
        }
        // A delay of 0 is allowed (no wait after damage). The healing interval below needs at
        // least 1.
        if (ModConfig.recovery.delayAfterDamage < 0) {
            ModConfig.recovery.delayAfterDamage = 200;
            clamped = true;
        }
        if (ModConfig.recovery.delayBetweenHealing < 1) {
            ModConfig.recovery.delayBetweenHealing = 10;
            clamped = true;
        }
        if (ModConfig.recovery.healingAmount <= 0.0) {
            ModConfig.recovery.healingAmount = 1.0;
            clamped = true;
        }
        // An out-of-range food level resets to the default 6, not to the nearest bound: 25 becomes
        // 6, not 20.
        if (ModConfig.recovery.minimumHunger < 0 || ModConfig.recovery.minimumHunger > 20) {
            ModConfig.recovery.minimumHunger = 6;
            clamped = true;
        }

        return clamped;
    }
}
