package com.veldemex.recoveryhungertweaks.satiated;

/**
 * Stateless utility for calculating the Satiated effect duration.
 * Accepts all values as parameters (config defaults passed by the caller),
 * making the logic fully testable without any Minecraft dependencies.
 */
public class SatiatedCalculator {

    /**
     * Calculates the Satiated effect duration in ticks.
     *
     * Duration scales linearly with the amount healed:
     *   total_ticks = healAmount * durationPerHungerPoint
     *
     * @param healAmount               points restored
     * @param durationPerHungerPoint   ticks per hunger point
     * @return total effect duration in ticks, or 0 if healAmount is 0 or negative
     */
    public static int calculateDuration(int healAmount, int durationPerHungerPoint) {
        // A zero or negative heal yields no effect, whatever durationPerHungerPoint is.
        if (healAmount <= 0) return 0;
        // Plain int multiplication; for example, 6 points at 40 ticks per point give 240 ticks.
        return healAmount * durationPerHungerPoint;
    }
}
