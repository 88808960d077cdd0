// Stand-in for the host: the fossil mod.
package fossilsarcheology.server.block.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class TileEntityCultivate extends TileEntity {

	// Ticks that one fuel item burns; nothing burns from an empty slot.
	public static int getItemFuelTime(ItemStack stack) {
		return stack.func_190926_b() ? 0 : 300;
	}
}
