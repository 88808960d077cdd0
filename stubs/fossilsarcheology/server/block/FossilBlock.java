// Stand-in for the host: the fossil mod.
package fossilsarcheology.server.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class FossilBlock extends Block {

	public FossilBlock() {
		super(new Material());
	}
}
