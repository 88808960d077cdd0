// Stand-in for the host: Minecraft 1.12.2.
// hasCapability and getCapability are Forge's additions.
package net.minecraft.tileentity;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public class TileEntity {

	protected World field_145850_b;
	protected BlockPos field_174879_c;

	/**
	 * Empty here, unlike Minecraft, which marks the chunk as changed.
	 */
	public void func_70296_d() {
	}

	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		return false;
	}

	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		return null;
	}
}
