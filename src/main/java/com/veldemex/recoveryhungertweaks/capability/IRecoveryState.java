package com.veldemex.recoveryhungertweaks.capability;

/**
 * Per-player recovery timing and kit regen settings, saved through RecoveryStateStorage.
 */
public interface IRecoveryState {
    int getDelayTicks();
    void setDelayTicks(int ticks);

    int getIntervalTicks();
    void setIntervalTicks(int ticks);

    boolean isKitRegen();
    void setKitRegen(boolean kitRegen);

    /** Health Kit tier index used for kit regen. */
    int getKitTier();
    void setKitTier(int tier);
}
