/*
 * Default per-player health box state: a cooldown plus a fixed three-slot array of kit counts
 * indexed by tier. A tier outside 0 to 2 reads as 0, and writes to it are dropped. The bulk getter
 * and setter copy the array, so callers never share the internal array.
 */
package com.veldemex.recoveryhungertweaks.capability.healthbox;

/**
 * Standard implementation of the IHealthBoxCapability.
 */
public class HealthBoxCapability implements IHealthBoxCapability {

    private int cooldown = 0;
    private int[] kitCounts = new int[3];

    @Override
    public int getKitCount(int tier) {
        if (tier >= 0 && tier < kitCounts.length) {
            return kitCounts[tier];
        }
        return 0;
    }

    @Override
    public void setKitCount(int tier, int count) {
        if (tier >= 0 && tier < kitCounts.length) {
            this.kitCounts[tier] = count;
        }
    }

    @Override
    public int[] getAllKitCounts() {
        return kitCounts.clone();
    }

    @Override
    public void setAllKitCounts(int[] counts) {
        // A null or wrong-length array is ignored. For example, passing {1, 2} leaves all three
        // counts unchanged.
        if (counts != null && counts.length == kitCounts.length) {
            this.kitCounts = counts.clone();
        }
    }

    @Override
    public int getCooldown() {
        return cooldown;
    }

    @Override
    public void setCooldown(int cooldown) {
        this.cooldown = cooldown;
    }
}
