// Stand-in for Minecraft's Item: registry name, translation key, max stack, right-click and tooltip.
package net.minecraft.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
	private String translationKey = "";
	private int maxStackSize = 64;

	public Item func_77655_b(String key) {
		translationKey = key;
		return this;
	}

	public String func_77658_a() { return "item." + translationKey; }

	public Item func_77625_d(int size) {
		maxStackSize = size;
		return this;
	}

	public int func_77639_j() { return maxStackSize; }

	/**
	 * This stub ignores the tab, while Minecraft's setCreativeTab stores it for the creative
	 * inventory.
	 */
	public Item func_77637_a(CreativeTabs tab) { return this; }

	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
	}

	public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {}
}
