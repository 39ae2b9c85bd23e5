// Stand-in for Minecraft's InventoryPlayer: 36 main slots and the held one.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
	private final ItemStack[] mainInventory = new ItemStack[36];
	public int field_70461_c;

	public InventoryPlayer() { Arrays.fill(mainInventory, ItemStack.field_190927_a); }

	/** addItemStackToInventory: stacks of the same item first, then empty slots; true only when all was stored. */
	public boolean func_70441_a(ItemStack stack) {
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < mainInventory.length && !stack.func_190926_b(); i++) {
				ItemStack slot = mainInventory[i];
				int max = Math.min(stack.func_77976_d(), func_70297_j_());
				if (pass == 0 && !slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b() && slot.func_190916_E() < max) {
					int moved = Math.min(max - slot.func_190916_E(), stack.func_190916_E());
					slot.func_190917_f(moved);
					stack.func_190918_g(moved);
				} else if (pass == 1 && slot.func_190926_b()) {
					mainInventory[i] = stack.func_77979_a(max);
				}
			}
		}
		return stack.func_190926_b();
	}

	@Override
	public int func_70302_i_() { return mainInventory.length; }

	@Override
	public ItemStack func_70301_a(int index) { return mainInventory[index]; }

	@Override
	public void func_70299_a(int index, ItemStack stack) { mainInventory[index] = stack; }

	@Override
	public int func_70297_j_() { return 64; }

	@Override
	public void func_70296_d() {}
}
