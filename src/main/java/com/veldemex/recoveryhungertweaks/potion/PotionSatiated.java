package com.veldemex.recoveryhungertweaks.potion;

import net.minecraft.potion.Potion;

/**
 * Satiated: a beneficial effect granted by eating; while active, exhaustion is cancelled.
 */
public class PotionSatiated extends Potion {

    public PotionSatiated() {
        super(false, 0xE8A33C);
        func_76390_b("effect.recoveryhungertweaks.satiated");
        setRegistryName("satiated");
    }
}
