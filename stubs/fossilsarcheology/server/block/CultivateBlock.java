// Stand-in for the host: the fossil mod.
package fossilsarcheology.server.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CultivateBlock {

	// Switches the block between its idle and active form; the stand-in world keeps no block states.
	public static void setState(boolean active, World world, BlockPos pos) {
	}

	// The cultivator breaks: it is taken out of the world and its machine is lost.
	public void onBlockRemovalLost(World world, BlockPos pos, boolean lost) {
		world.tileEntities.remove(pos);
	}
}
