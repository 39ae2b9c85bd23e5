/*
 * Declares the mod's Forge configuration as public static category objects whose nested public
 * fields Forge maps to config entries and the Mod Options screen. The event handlers read these
 * fields directly on every event or tick, so a change takes effect on the next check without a
 * restart. After an in-game edit, ConfigEventHandler.validateAndClamp resets out-of-range values
 * to their defaults and syncs again.
 */
package com.veldemex.recoveryhungertweaks.config;

import net.minecraftforge.common.config.Config;

/**
 * The name attribute sets the config file name, and modid ties the file to the sync calls in
 * ConfigEventHandler.
 */
@Config(modid = "recoveryhungertweaks", name = "recoveryhungertweaks")
public class ModConfig {

    @Config.Name("hunger")
    public static final HungerCategory hunger = new HungerCategory();

    @Config.Name("satiated")
    public static final SatiatedCategory satiated = new SatiatedCategory();

    @Config.Name("recovery")
    public static final RecoveryCategory recovery = new RecoveryCategory();

    @Config.Name("integration")
    public static final IntegrationCategory integration = new IntegrationCategory();

    @Config.Name("items")
    public static final ItemsCategory items = new ItemsCategory();

    @Config.Name("debug")
    public static final DebugCategory debug = new DebugCategory();

    /**
     * ExhaustionEventHandler divides each exhaustion addition by exhaustionModifier, so 2.0 halves
     * it (0.1 becomes 0.05), 0.5 doubles it, and values within 0.00001 of 1.0 leave it unchanged;
     * the validator resets any value at or below 0 to 2.0.
     */
    public static class HungerCategory {
        @Config.Comment("Multiplier applied to the amount of accumulated exhaustion required " +
                "before saturation or hunger drops.")
        @Config.RangeDouble(min = 0.01)
        public double exhaustionModifier = 2.0;
    }

    public static class SatiatedCategory {
        @Config.Comment("If true, consuming eligible food grants the Satiated effect, " +
                "which completely prevents exhaustion.")
        public boolean enableSatiated = true;

        /**
         * The validator resets any value below 1 back to 600.
         */
        @Config.Comment("Duration in ticks of the Satiated effect per point of hunger restored by the food.")
        @Config.RangeInt(min = 1)
        public int durationPerHungerPoint = 600;
    }

    public static class RecoveryCategory {
        @Config.Comment("If true, completely blocks vanilla hunger/saturation-based natural health regeneration.")
        public boolean disableVanillaRegeneration = true;

        /**
         * The damage handler loads this into the delay counter and zeroes the interval, so with
         * 200 the first pulse comes no sooner than 200 ticks later.
         */
        @Config.Comment("Delay in ticks before the first healing pulse after taking actual positive damage.")
        @Config.RangeInt(min = 0)
        public int delayAfterDamage = 200;

        /**
         * Also reused as the retry period when a pulse is skipped for low hunger or the Inhibited
         * effect.
         */
        @Config.Comment("Delay in ticks between consecutive healing pulses once recovery has started.")
        @Config.RangeInt(min = 1)
        public int delayBetweenHealing = 10;

        /**
         * Passed to the heal call as a float each pulse; the validator resets values at or below 0
         * to 1.0.
         */
        @Config.Comment("Amount of health (in half-hearts) restored per healing pulse.")
        @Config.RangeDouble(min = 0.1)
        public double healingAmount = 1.0;

        /**
         * Compared with a strict less-than, so with 6 a food level of 6 still heals while 5 waits
         * another delayBetweenHealing ticks.
         */
        @Config.Comment("Minimum food level (0-20) required for delayed recovery healing pulses to occur.")
        @Config.RangeInt(min = 0, max = 20)
        public int minimumHunger = 6;
    }

    /**
     * Has effect only when the "inhibited" mod is loaded and its potion is found in the registry;
     * otherwise healing is never paused by it.
     */
    public static class IntegrationCategory {
        @Config.Comment("If true, the active Inhibited potion effect (if installed) will pause Recovery healing pulses.")
        public boolean inhibitedPreventsRecovery = true;
    }

    public static class DebugCategory {
        @Config.Comment("If true, enables detailed debug logging for configuration changes and state transitions.")
        public boolean enableDebugLogging = false;
    }

    public static class ItemsCategory {
        @Config.Comment("If true, completely disables the registration of all original mod items and the Health Box GUI.")
        public boolean disableItems = false;
        
        /**
         * The tick handler picks a tier from the kit tier value: 0 is primitive, 1 is standard,
         * and 2 or any other value falls back to regen.
         */
        @Config.Name("primitive")
        public HealthKit primitive = new HealthKit(40, 0.02, 1.0, true);

        @Config.Name("standard")
        public HealthKit standard = new HealthKit(20, 0.05, 1.0, true);

        @Config.Name("regen")
        public HealthKit regen = new HealthKit(10, 0.05, 1.0, true);

        /**
         * Heal per pulse is percentAmount times the player's func_110138_aP value when usePercent
         * is true, else staticAmount; with 20 from that call, 0.05 gives 1.0.
         */
        public static class HealthKit {
            @Config.Comment("Delay in ticks between each regeneration pulse.")
            @Config.RangeInt(min = 0)
            public int delayBetween;

            @Config.Comment("The percent (0.0 - 1.0 = 0% - 100%) of maximum health to restore each regeneration pulse if usePercent is enabled.")
            @Config.RangeDouble(min = 0.01, max = 1.0)
            public double percentAmount;

            @Config.Comment("The amount of health points to restore each regeneration pulse if usePercent is disabled.")
            @Config.RangeDouble(min = 0.0)
            public double staticAmount;

            @Config.Comment("If true, regeneration will restore a percentage of maximum health, rather than a flat static amount.")
            public boolean usePercent;

            public HealthKit(int delayBetween, double percentAmount, double staticAmount, boolean usePercent) {
                this.delayBetween = delayBetween;
                this.percentAmount = percentAmount;
                this.staticAmount = staticAmount;
                this.usePercent = usePercent;
            }

            /**
             * Uses the same values as the regen tier default.
             */
            public HealthKit() {
                this(10, 0.05, 1.0, true);
            }
        }
    }
}
