// Stand-in for the host: Minecraft 1.12.2.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

public class Block {

	/**
	 * Unlike Minecraft's, the material is dropped.
	 */
	public Block(Material blockMaterialIn, MapColor blockMapColorIn) {
	}

	public Block(Material materialIn) {
	}

	// The item dropped when the block is broken: by default, the block's own item.
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(this);
	}
}
