// Stand-in for Minecraft's Container: its slots, shift-click and mergeItemStack.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<>();

	protected Slot func_75146_a(Slot slot) {
		field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int index) { return field_75151_b.get(index); }

	public abstract boolean func_75145_c(EntityPlayer player);

	/** transferStackInSlot: what a shift-click on the slot moves. */
	public ItemStack func_82846_b(EntityPlayer player, int index) { return ItemStack.field_190927_a; }

	/** mergeItemStack: slots of the same item first, then the first empty slot that takes it; shrinks the source. */
	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++) {
			for (int n = 0; n < endIndex - startIndex && !stack.func_190926_b(); n++) {
				Slot slot = field_75151_b.get(reverseDirection ? endIndex - 1 - n : startIndex + n);
				ItemStack in = slot.func_75211_c();
				int limit = Math.min(slot.func_75219_a(), stack.func_77976_d());
				if (pass == 0 && !in.func_190926_b() && in.func_77973_b() == stack.func_77973_b() && in.func_190916_E() < limit) {
					int count = Math.min(limit - in.func_190916_E(), stack.func_190916_E());
					in.func_190917_f(count);
					stack.func_190918_g(count);
					slot.func_75218_e();
					moved = true;
				} else if (pass == 1 && in.func_190926_b() && slot.func_75214_a(stack)) {
					slot.func_75215_d(stack.func_77979_a(limit));
					return true;
				}
			}
		}
		return moved;
	}
}
