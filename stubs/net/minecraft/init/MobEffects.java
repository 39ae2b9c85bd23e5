// Stand-in for Minecraft's MobEffects: the Hunger effect.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
	public static final Potion field_76438_s = new Potion(true, 5797459) {}.func_76390_b("effect.hunger").setRegistryName("minecraft:hunger");
}
