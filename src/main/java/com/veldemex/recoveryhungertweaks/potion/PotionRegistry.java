/*
 * Creates one Satiated potion and hands it to Forge's potion registry when the potion registration
 * event fires.
 */
package com.veldemex.recoveryhungertweaks.potion;

import net.minecraft.potion.Potion;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Registers all custom potions for Recovery and Hunger Tweaks.
 */
@Mod.EventBusSubscriber(modid = "recoveryhungertweaks")
public class PotionRegistry {

    /**
     * Created when the class loads, so the registry receives this same instance.
     */
    public static final PotionSatiated SATIATED = new PotionSatiated();

    @SubscribeEvent
    public static void onRegisterPotions(RegistryEvent.Register<Potion> event) {
        event.getRegistry().register(SATIATED);
    }
}
