// Stand-in for the host: the fossil mod.
package fossilsarcheology.server.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

public class FABlockRegistry {

	public static final Block SKULL_BLOCK = new Block(new Material());
	public static final CultivateBlock CULTIVATE_IDLE = new CultivateBlock();

	static {
		new Item("fossil:skull_block", SKULL_BLOCK);
	}
}
