// Stand-in for Minecraft's FoodStats as AppleCore patches it: added exhaustion goes through ExhaustionAddition.
package net.minecraft.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import squeek.applecore.api.hunger.ExhaustionEvent;

public class FoodStats {
	private final EntityPlayer player;
	private int foodLevel = 20;
	/** foodExhaustionLevel */
	public float field_75126_c;

	public FoodStats(EntityPlayer player) { this.player = player; }

	public int func_75116_a() { return foodLevel; }

	public void func_75114_a(int level) { foodLevel = level; }

	public void func_75113_a(float exhaustion) {
		ExhaustionEvent.ExhaustionAddition event = new ExhaustionEvent.ExhaustionAddition(player, exhaustion);
		MinecraftForge.EVENT_BUS.post(event);
		field_75126_c = Math.min(field_75126_c + event.deltaExhaustion, 40.0F);
	}
}
