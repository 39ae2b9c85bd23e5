// Stand-in for Forge's PotionEvent and its applicable/added events.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;

public class PotionEvent extends LivingEvent {
	private final PotionEffect effect;

	public PotionEvent(EntityLivingBase living, PotionEffect effect) {
		super(living);
		this.effect = effect;
	}

	public PotionEffect getPotionEffect() { return effect; }

	/** DENY keeps the effect from being added. */
	public static class PotionApplicableEvent extends PotionEvent {
		public PotionApplicableEvent(EntityLivingBase living, PotionEffect effect) { super(living, effect); }
	}

	/**
	 * Forge's PotionAddedEvent also carries the replaced effect through getOldPotionEffect, while
	 * this stub keeps only the new one.
	 */
	public static class PotionAddedEvent extends PotionEvent {
		public PotionAddedEvent(EntityLivingBase living, PotionEffect newEffect) { super(living, newEffect); }
	}
}
