// Stand-in for Minecraft's InventoryBasic: a plain row of slots.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {
	private final ItemStack[] stacks;

	public InventoryBasic(String title, boolean customName, int slotCount) {
		stacks = new ItemStack[slotCount];
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	@Override
	public ItemStack func_70301_a(int index) { return stacks[index]; }

	/**
	 * This stub stores the stack as given, while Minecraft trims it to the stack limit and calls
	 * markDirty.
	 */
	@Override
	public void func_70299_a(int index, ItemStack stack) { stacks[index] = stack; }

	@Override
	public int func_70297_j_() { return 64; }

	@Override
	public void func_70296_d() {}
}
