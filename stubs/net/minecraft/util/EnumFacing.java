// Stand-in for the host: Minecraft 1.12.2.
package net.minecraft.util;

public enum EnumFacing {
	// Each face is followed by its opposite.
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	public final int x;
	public final int y;
	public final int z;

	EnumFacing(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public EnumFacing func_176734_d() {
		return values()[ordinal() ^ 1];
	}
}
