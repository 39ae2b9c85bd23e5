package com.veldemex.recoveryhungertweaks.recovery;

/**
 * Stateless utility for recovery timer decrement logic.
 * The timer never goes below 0.
 */
public class RecoveryTimerLogic {
    public static class TimerResult {
        public final int remainingTicks;
        public final boolean isFinished;

        public TimerResult(int remainingTicks, boolean isFinished) {
            this.remainingTicks = remainingTicks;
            this.isFinished = isFinished;
        }
    }

    /**
     * Decrements a recovery timer by 1 tick.
     * If timer is already at or below 0, remains at 0 (does not go negative).
     *
     * @param currentTicks current timer value
     * @return TimerResult with new timer value and completion flag
     */
    public static TimerResult decrementTimer(int currentTicks) {
        // No-op if already at or below 0
        if (currentTicks <= 0) {
            // Zero or negative input reports finished on every call, so isFinished here does not
            // mark a one-time transition.
            return new TimerResult(0, true);
        }
        
        int nextTicks = currentTicks - 1;
        // True only on the tick that reaches zero: 1 gives (0, true), 5 gives (4, false).
        boolean finishedNow = (nextTicks == 0);
        return new TimerResult(nextTicks, finishedNow);
    }
}
