/*
 * Ties eating, the Hunger effect and a custom Satiated effect together on players through three
 * event handlers, each of which does nothing when Satiated is turned off in the config or the
 * world is client-side. Eating food grants Satiated, with a length worked out from the food's
 * hunger value, unless Hunger is already active. Receiving Hunger strips any Satiated, and
 * applying Satiated is refused while Hunger is present, so in each of these paths Hunger wins. No
 * fields are kept; the only state is each player's active effects.
 */
package com.veldemex.recoveryhungertweaks.event;

import com.veldemex.recoveryhungertweaks.config.ModConfig;
import com.veldemex.recoveryhungertweaks.potion.PotionRegistry;
import com.veldemex.recoveryhungertweaks.satiated.SatiatedCalculator;
import com.veldemex.recoveryhungertweaks.util.DebugLog;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import squeek.applecore.api.food.FoodEvent;

@Mod.EventBusSubscriber(modid = "recoveryhungertweaks")
public class SatiatedEventHandler {

    @SubscribeEvent
    public static void onFoodEaten(FoodEvent.FoodEaten event) {
        if (!ModConfig.satiated.enableSatiated || event.player.field_70170_p.field_72995_K) return;

        EntityPlayer player = event.player;

        // Eating while Hunger is active grants nothing. This matches the denial in
        // onPotionApplicable, and the debug log records why.
        if (player.func_70644_a(MobEffects.field_76438_s)) {
            DebugLog.log(
                    "Player {} ate food but Satiated was prevented due to active Hunger effect.",
                    player.func_70005_c_()
            );
            return;
        }

        // The duration comes from the food's hunger points and the configured per-point value. Any
        // result of zero or less grants no effect at all.
        int healAmount = event.foodValues.hunger;
        int durationTicks = SatiatedCalculator.calculateDuration(
                healAmount,
                ModConfig.satiated.durationPerHungerPoint
        );

        if (durationTicks > 0) {

            // Removing first means the new effect replaces the old one outright, so each meal
            // restarts the timer at its own duration instead of being combined with the time that
            // was left.
            if (player.func_70644_a(PotionRegistry.SATIATED)) {
                player.func_184589_d(PotionRegistry.SATIATED);
            }
            // Amplifier 0, with both boolean flags false. This addition still passes through
            // onPotionApplicable.
            player.func_70690_d(new PotionEffect(PotionRegistry.SATIATED, durationTicks, 0, false, false));
            DebugLog.log(
                    "Player {} ate food (heal: {}) and gained Satiated for {} ticks.",
                    player.func_70005_c_(), healAmount, durationTicks
            );
        }
    }

    @SubscribeEvent
    public static void onPotionAdded(PotionEvent.PotionAddedEvent event) {
        if (!ModConfig.satiated.enableSatiated || event.getEntityLiving().field_70170_p.field_72995_K) return;

        if (event.getEntityLiving() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();
            // Only an incoming Hunger effect triggers removal. If Satiated is absent, nothing
            // happens and nothing is logged.
            if (event.getPotionEffect().func_188419_a() == MobEffects.field_76438_s) {
                if (player.func_70644_a(PotionRegistry.SATIATED)) {
                    player.func_184589_d(PotionRegistry.SATIATED);
                    DebugLog.log("Player {} received Hunger; removing Satiated effect.", player.func_70005_c_());
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPotionApplicable(PotionEvent.PotionApplicableEvent event) {
        if (!ModConfig.satiated.enableSatiated || event.getEntityLiving().field_70170_p.field_72995_K) return;

        if (event.getEntityLiving() instanceof EntityPlayer) {
            if (event.getPotionEffect().func_188419_a() == PotionRegistry.SATIATED) {
                EntityPlayer player = (EntityPlayer) event.getEntityLiving();
                if (player.func_70644_a(MobEffects.field_76438_s)) {
                    DebugLog.log("Player {} has Hunger; Satiated application prevented.", player.func_70005_c_());
                    // DENY stops Satiated from being applied whatever its source, not only when it
                    // comes from food.
                    event.setResult(Event.Result.DENY);
                }
            }
        }
    }
}
