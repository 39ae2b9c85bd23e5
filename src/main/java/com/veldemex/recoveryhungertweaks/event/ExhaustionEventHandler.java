/*
 * Rewrites each AppleCore exhaustion addition on the server side: it is set to zero while Satiated
 * is enabled and active, otherwise divided by the configured modifier.
 */
package com.veldemex.recoveryhungertweaks.event;

import com.veldemex.recoveryhungertweaks.config.ModConfig;
import com.veldemex.recoveryhungertweaks.potion.PotionRegistry;
import com.veldemex.recoveryhungertweaks.util.DebugLog;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import squeek.applecore.api.hunger.ExhaustionEvent;

/**
 * Listens for AppleCore Exhaustion events to apply Satiated effect cancellations
 * and custom exhaustion modifiers.
 */
@Mod.EventBusSubscriber(modid = "recoveryhungertweaks")
public class ExhaustionEventHandler {

    @SubscribeEvent
    public static void onExhaustionAdded(ExhaustionEvent.ExhaustionAddition event) {
        // Events are skipped when the player's world has field_72995_K set.
        if (event.player.field_70170_p.field_72995_K) return;

        float originalExhaustion = event.deltaExhaustion;

        // 1. Satiated cancellation
        if (ModConfig.satiated.enableSatiated && event.player.func_70644_a(PotionRegistry.SATIATED)) {
            event.deltaExhaustion = 0.0f;
            if (originalExhaustion > 0.0f) {
                DebugLog.log("Player {} is Satiated. Cancelled exhaustion addition (was {}).", 
                    event.player.func_70005_c_(), originalExhaustion);
            }
            // Returning here keeps the modifier from running on an already-zeroed value.
            return;
        }

        // 2. Exhaustion modifier
        if (Math.abs(ModConfig.hunger.exhaustionModifier - 1.0) > 0.00001) {
            // With modifier 2.0, an addition of 0.1 becomes 0.05; the validator keeps the modifier
            // above 0 so this never divides by zero.
            event.deltaExhaustion = (float) (originalExhaustion / ModConfig.hunger.exhaustionModifier);
            if (originalExhaustion > 0.0f) {
                DebugLog.log("Player {} exhaustion modified: {} -> {}", 
                    event.player.func_70005_c_(), originalExhaustion, event.deltaExhaustion);
            }
        }
    }
}
