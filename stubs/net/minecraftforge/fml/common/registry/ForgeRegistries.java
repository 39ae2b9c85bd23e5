// Stand-in for Forge's ForgeRegistries, holding vanilla's apple and Hunger effect.
package net.minecraftforge.fml.common.registry;

import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry.Simple<>();
	public static final IForgeRegistry<Potion> POTIONS = new IForgeRegistry.Simple<>();

	static {
		ITEMS.register(Items.field_151034_e);
		POTIONS.register(MobEffects.field_76438_s);
	}
}
