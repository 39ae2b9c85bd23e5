// Stand-in for Minecraft's EntityLivingBase: health, absorption, damage and potion effects.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

public abstract class EntityLivingBase extends Entity {
	private float health = 20.0F;
	private float absorption;
	private final Map<Potion, PotionEffect> effects = new HashMap<>();

	public EntityLivingBase(World world) { super(world); }

	public float func_110143_aJ() { return health; }

	/**
	 * This stub fixes max health at 20, while Minecraft reads it from the entity's max health
	 * attribute.
	 */
	public float func_110138_aP() { return 20.0F; }

	public void func_70606_j(float value) { health = Math.max(0.0F, Math.min(value, func_110138_aP())); }

	public void func_70691_i(float amount) {
		if (health > 0.0F) func_70606_j(health + amount);
	}

	public float func_110139_bj() { return absorption; }

	public void func_110149_m(float amount) { absorption = Math.max(0.0F, amount); }

	public boolean func_70089_S() { return health > 0.0F; }

	/** attackEntityFrom: absorption takes the damage first; LivingDamageEvent gets the rest, which health loses. */
	public boolean func_70097_a(DamageSource source, float amount) {
		if (health <= 0.0F) return false;
		float rest = Math.max(amount - absorption, 0.0F);
		absorption -= amount - rest;
		// This stub ignores any amount the event handlers change and any cancellation, while Forge
		// applies the amount the LivingDamageEvent ends with.
		MinecraftForge.EVENT_BUS.post(new LivingDamageEvent(this, source, rest));
		if (rest != 0.0F) func_70606_j(health - rest);
		return true;
	}

	public void func_70690_d(PotionEffect effect) {
		PotionEvent.PotionApplicableEvent applicable = new PotionEvent.PotionApplicableEvent(this, effect);
		MinecraftForge.EVENT_BUS.post(applicable);
		if (applicable.getResult() == Event.Result.DENY) return;
		MinecraftForge.EVENT_BUS.post(new PotionEvent.PotionAddedEvent(this, effect));
		effects.put(effect.func_188419_a(), effect);
	}

	public boolean func_70644_a(Potion potion) { return effects.containsKey(potion); }

	public PotionEffect func_70660_b(Potion potion) { return effects.get(potion); }

	public void func_184589_d(Potion potion) { effects.remove(potion); }
}
