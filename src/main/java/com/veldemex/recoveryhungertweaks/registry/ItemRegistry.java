/*
 * Builds the mod's eight items and registers them with Forge when the item registry event fires,
 * then, on the client, binds each to its inventory model when the model registry event fires. Both
 * handlers return early when the config disables items, so the static fields stay null in that
 * case. The fields are filled only inside registerItems, which is why the tab icon and
 * registerModel check for null before using them.
 */
package com.veldemex.recoveryhungertweaks.registry;

import com.veldemex.recoveryhungertweaks.config.ModConfig;
import com.veldemex.recoveryhungertweaks.item.ItemBase;
import com.veldemex.recoveryhungertweaks.item.ItemHealthKit;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Registry for all items in Recovery and Hunger Tweaks.
 * Items are registered via RegistryEvent to ensure proper registration with Forge.
 */
@Mod.EventBusSubscriber(modid = "recoveryhungertweaks")
public class ItemRegistry {

    // Item instances
    public static Item healthKitRegen;
    public static Item healthKitStandard;
    public static Item healthKitPrimitive;
    public static Item clothBandage;
    public static Item refinedOintment;
    public static Item woodFiberBandage;
    public static Item plantOintment;
    public static Item medicalTools;

    /**
     * Register all items via RegistryEvent.
     */
    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // Check if items are disabled in config
        if (ModConfig.items.disableItems) {
            // Leaving every field null here means no item is registered, registerModels does
            // nothing, and the creative tab shows an apple as its icon.
            return;
        }

        // Primitive Health Kit
        healthKitPrimitive = new ItemHealthKit("primitive_health_kit", 
            () -> ModConfig.items.primitive, 0)
            .func_77637_a(RecoveryHungerTweaksTab.INSTANCE);

        // Standard Health Kit
        healthKitStandard = new ItemHealthKit("standard_health_kit", 
            () -> ModConfig.items.standard, 1)
            .func_77637_a(RecoveryHungerTweaksTab.INSTANCE);

        // Health Kit Regen
        healthKitRegen = new ItemHealthKit("health_kit_regen", 
            () -> ModConfig.items.regen, 2)
            .func_77637_a(RecoveryHungerTweaksTab.INSTANCE);

        // Wood Fiber Bandage
        woodFiberBandage = new ItemBase("wood_fiber_bandage")
            .func_77637_a(RecoveryHungerTweaksTab.INSTANCE);

        // Plant Ointment
        plantOintment = new ItemBase("plant_ointment")
            .func_77637_a(RecoveryHungerTweaksTab.INSTANCE);

        // Cloth Bandage
        clothBandage = new ItemBase("cloth_bandage")
            .func_77637_a(RecoveryHungerTweaksTab.INSTANCE);

        // Refined Ointment
        refinedOintment = new ItemBase("refined_ointment")
            .func_77637_a(RecoveryHungerTweaksTab.INSTANCE);

        // Medical Tools — max stack size of 1
        medicalTools = new ItemBase("medical_tools")
            .func_77637_a(RecoveryHungerTweaksTab.INSTANCE)
            .func_77625_d(1);

        // Any new item needs adding both to this list and to registerModels, or it will lack
        // registration or a model.
        event.getRegistry().registerAll(
            healthKitPrimitive,
            healthKitStandard,
            healthKitRegen,
            woodFiberBandage,
            plantOintment,
            clothBandage,
            refinedOintment,
            medicalTools
        );
    }

    /**
     * Register item models (client-side only).
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        // Mirrors the check in registerItems so models are bound only when the items were built.
        if (ModConfig.items.disableItems) {
            return;
        }

        // Call order is free; each call stands alone and ignores an item that was not built.
        registerModel(healthKitPrimitive);
        registerModel(healthKitStandard);
        registerModel(healthKitRegen);
        registerModel(woodFiberBandage);
        registerModel(plantOintment);
        registerModel(clothBandage);
        registerModel(refinedOintment);
        registerModel(medicalTools);
    }

    /**
     * Register a single item model.
     */
    @SideOnly(Side.CLIENT)
    private static void registerModel(Item item) {
        // The registry name is needed because the model location is built from it.
        if (item != null && item.getRegistryName() != null) {
            // Metadata 0 with the inventory variant covers each item's single form, so the model
            // named after its registry name is used for its inventory variant.
            ModelLoader.setCustomModelResourceLocation(item, 0,
                new ModelResourceLocation(item.getRegistryName(), "inventory"));
        }
    }
}
