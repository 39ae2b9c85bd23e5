package com.veldemex.recoveryhungertweaks.recipe;

import com.google.gson.JsonObject;
import com.veldemex.recoveryhungertweaks.config.ModConfig;

import java.util.function.BooleanSupplier;

import net.minecraftforge.common.crafting.IConditionFactory;
import net.minecraftforge.common.crafting.JsonContext;

/**
 * Factory for creating conditions that check the mod configuration.
 * This allows recipes to be enabled/disabled based on config values.
 */
public class ConfigConditionFactory implements IConditionFactory {

    @Override
    public BooleanSupplier parse(JsonContext context, JsonObject json) {
        // The config flag is read each time the supplier is evaluated, not when the JSON is
        // parsed; the json argument is ignored.
        return () -> {
            // Check if items are disabled in config
            return !ModConfig.items.disableItems;
        };
    }
}
