/*
 * Plain holder for recovery timing and kit-regen settings, built by the capability factory and by
 * the provider. Tick setters turn negative input into 0, while the tier setter stores any value as
 * given.
 */
package com.veldemex.recoveryhungertweaks.capability;

public class RecoveryState implements IRecoveryState {
	private int delayTicks = 0;
	private int intervalTicks = 0;
	private boolean kitRegen = false;
	/**
	 * A tag that has no kitTier key keeps this default of 2.
	 */
	private int kitTier = 2;

	@Override
	public int getDelayTicks() { return delayTicks; }

	@Override
	public void setDelayTicks(int ticks) { this.delayTicks = Math.max(0, ticks); }

	@Override
	public int getIntervalTicks() { return intervalTicks; }

	@Override
	public void setIntervalTicks(int ticks) { this.intervalTicks = Math.max(0, ticks); }

	@Override
	public boolean isKitRegen() { return kitRegen; }

	@Override
	public void setKitRegen(boolean kitRegen) { this.kitRegen = kitRegen; }

	@Override
	public int getKitTier() { return kitTier; }

	@Override
	public void setKitTier(int tier) { this.kitTier = tier; }
}
