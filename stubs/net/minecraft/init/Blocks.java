// Stand-in for the host: Minecraft 1.12.2.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

public class Blocks {

	public static final Block field_150347_e = new Block(new Material());

	static {
		new Item("minecraft:cobblestone", field_150347_e);
	}
}
