/*
 * Mod id, display name and version constants used by the @Mod annotation.
 */
package com.veldemex.recoveryhungertweaks;

public class Tags {
	public static final String MOD_ID = "recoveryhungertweaks";
	public static final String MOD_NAME = "Recovery and Hunger Tweaks";
	public static final String VERSION = "1.0.0";

	private Tags() {}
}
