package com.veldemex.recoveryhungertweaks.util;

import com.veldemex.recoveryhungertweaks.RecoveryAndHungerTweaksMod;
import com.veldemex.recoveryhungertweaks.config.ModConfig;

/**
 * Centralized debug logging utility.
 * All debug output must go through this class to maintain consistency
 * and allow global enable/disable via ModConfig.debug.enableDebugLogging.
 *
 * Usage:
 *   DebugLog.log("message");
 *   DebugLog.log("value: {}", someValue);
 */
public class DebugLog {

    public static void log(String message, Object... params) {
        // The flag is read on every call, so a config change applies from the next call.
        if (ModConfig.debug.enableDebugLogging) {
            // The prefix is joined to the message text, so any {} placeholders still bind to
            // params in order.
            RecoveryAndHungerTweaksMod.LOGGER.info("[DEBUG] " + message, params);
        }
    }

    public static void warn(String message, Object... params) {
        // Warnings always log, regardless of config
        RecoveryAndHungerTweaksMod.LOGGER.warn(message, params);
    }
}
