// Stand-in for Forge's LivingDamageEvent: the damage left after absorption.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public class LivingDamageEvent extends LivingEvent {
	private float amount;

	public LivingDamageEvent(EntityLivingBase entity, DamageSource source, float amount) {
		super(entity);
		this.amount = amount;
	}

	public float getAmount() { return amount; }
}
