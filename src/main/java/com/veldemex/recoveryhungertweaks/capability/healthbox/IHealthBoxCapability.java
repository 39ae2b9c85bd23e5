package com.veldemex.recoveryhungertweaks.capability.healthbox;

/**
 * Capability interface for per-player Health Box state.
 */
public interface IHealthBoxCapability {

    /** Health Box cooldown. */
    int getCooldown();
    /**
     * The implementation applies no bound or clamp to the cooldown value.
     */
    void setCooldown(int cooldown);

    /** Number of kits for a specific tier index (0, 1, or 2). */
    int getKitCount(int tier);
    void setKitCount(int tier, int count);

    /** All kit counts as array: counts[0=Tier1, 1=Tier2, 2=Tier3] */
    int[] getAllKitCounts();
    /**
     * Must hold exactly three entries. The implementation ignores arrays of any other length.
     */
    void setAllKitCounts(int[] counts);
}
