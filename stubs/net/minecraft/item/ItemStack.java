// Stand-in for the host: Minecraft 1.12.2.
package net.minecraft.item;

public class ItemStack {

	private final Item item;
	private int count;
	private final int meta;

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.count = count;
		this.meta = meta;
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_77960_j() {
		return meta;
	}

	public int func_190916_E() {
		return count;
	}

	/**
	 * Unlike Minecraft, neither air nor out-of-range meta counts as empty here.
	 */
	public boolean func_190926_b() {
		return item == null || count <= 0;
	}

	public void func_190918_g(int quantity) {
		count -= quantity;
	}
}
