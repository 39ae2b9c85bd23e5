// Stand-in for Minecraft's ItemStack: an item and the count it was made with (not capped at the item's max; inventories cap per slot).
package net.minecraft.item;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null, 0);
	private final Item item;
	private int count;

	public ItemStack(Item item) { this(item, 1); }

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean func_190926_b() { return item == null || count <= 0; }

	public Item func_77973_b() { return item; }

	public int func_190916_E() { return func_190926_b() ? 0 : count; }

	public void func_190917_f(int amount) { count += amount; }

	public void func_190918_g(int amount) { count -= amount; }

	public int func_77976_d() { return item == null ? 64 : item.func_77639_j(); }

	public ItemStack func_77946_l() { return new ItemStack(item, count); }

	public ItemStack func_77979_a(int amount) {
		int taken = Math.min(amount, count);
		ItemStack split = new ItemStack(item, taken);
		count -= taken;
		return split;
	}
}
