// Stand-in for Minecraft's InventoryPlayer: 36 main slots and the held one.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

public class InventoryPlayer extends InventoryBasic {
	public int field_70461_c;

	public InventoryPlayer() { super("container.inventory", false, 36); }

	/** addItemStackToInventory: stacks of the same item first, then empty slots; true only when all was stored. */
	public boolean func_70441_a(ItemStack stack) {
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
				ItemStack slot = func_70301_a(i);
				int max = Math.min(stack.func_77976_d(), func_70297_j_());
				if (pass == 0 && !slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b() && slot.func_190916_E() < max) {
					int moved = Math.min(max - slot.func_190916_E(), stack.func_190916_E());
					slot.func_190917_f(moved);
					stack.func_190918_g(moved);
				} else if (pass == 1 && slot.func_190926_b()) {
					func_70299_a(i, stack.func_77979_a(max));
				}
			}
		}
		return stack.func_190926_b();
	}
}
