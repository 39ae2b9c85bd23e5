// Stand-in for Minecraft's PotionEffect.
package net.minecraft.potion;

public class PotionEffect {
	private final Potion potion;
	private final int duration;

	/**
	 * This stub drops the amplifier and the flags, which Minecraft's PotionEffect keeps.
	 */
	public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this.potion = potion;
		this.duration = duration;
	}

	public Potion func_188419_a() { return potion; }

	public int func_76459_b() { return duration; }
}
