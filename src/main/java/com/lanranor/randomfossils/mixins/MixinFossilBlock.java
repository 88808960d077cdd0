/*
 * Mixin replacing FossilBlock's drop item choice. Each call draws one RewardType from the weighted
 * list and returns the matching item. It also sets the shadowed randomMeta field, which belongs to
 * the block instance and so carries over between calls. Bone-part rewards choose a variant index
 * at random, and single-variant rewards reset it to 0.
 */
package com.lanranor.randomfossils.mixins;

import com.lanranor.randomfossils.RandomFossils;

import fossilsarcheology.server.api.DefaultRenderedItem;
import fossilsarcheology.server.block.FABlockRegistry;
import fossilsarcheology.server.block.FossilBlock;
import fossilsarcheology.server.item.FAItemRegistry;
import fossilsarcheology.server.item.variant.DinosaurBoneType;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(FossilBlock.class)
public abstract class MixinFossilBlock extends Block implements DefaultRenderedItem {

	@Shadow private int randomMeta;

	public MixinFossilBlock(Material blockMaterialIn, MapColor blockMapColorIn) {
		super(blockMaterialIn, blockMapColorIn);
	}

	public MixinFossilBlock(Material materialIn) {
		super(materialIn);
	}

	/**
	 * The fortune argument plays no part; only the config's weighted draw and rand decide the
	 * result.
	 */
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {

		int dropRandom;

		switch (RandomFossils.config.fossilConfig.getRandomDrop()) {
			case SCARAB_GEM:
				// Resetting to 0 keeps a bone variant left by an earlier draw from carrying over.
				randomMeta = 0;
				return FAItemRegistry.SCARAB_GEM;
			case BROKEN_SWORD:
				randomMeta = 0;
				return FAItemRegistry.BROKEN_SWORD;
			case BROKEN_HELMET:
				randomMeta = 0;
				return FAItemRegistry.BROKEN_HELMET;
			case RANDOM_LEG:
				// dropRandom ranges over every DinosaurBoneType index. When it is 4, randomMeta is
				// left as it was: if the last bone drop set 2, this leg also uses 2.
				dropRandom = rand.nextInt(DinosaurBoneType.values().length);
				if (dropRandom != 4) {
					randomMeta = dropRandom;
				}
				return FAItemRegistry.LEG_BONE;
			case RANDOM_SKULL:
				dropRandom = rand.nextInt(DinosaurBoneType.values().length);
				if (dropRandom != 4) {
					randomMeta = dropRandom;
				}
				return FAItemRegistry.SKULL;
			case UNIQUE_ITEM:
				dropRandom = rand.nextInt(DinosaurBoneType.values().length);
				if (dropRandom != 4) {
					randomMeta = dropRandom;
				}
				return FAItemRegistry.UNIQUE_ITEM;
			case RANDOM_FOOT:
				dropRandom = rand.nextInt(DinosaurBoneType.values().length);
				if (dropRandom != 4) {
					randomMeta = dropRandom;
				}
				return FAItemRegistry.FOOT;
			case RANDOM_VERTEBRAE:
				dropRandom = rand.nextInt(DinosaurBoneType.values().length);
				if (dropRandom != 4) {
					randomMeta = dropRandom;
				}
				return FAItemRegistry.VERTEBRAE;
			case RANDOM_ARM:
				dropRandom = rand.nextInt(DinosaurBoneType.values().length);
				if (dropRandom != 4) {
					randomMeta = dropRandom;
				}
				return FAItemRegistry.ARM_BONE;
			case RANDOM_RIBCAGE:
				dropRandom = rand.nextInt(DinosaurBoneType.values().length);
				if (dropRandom != 4) {
					randomMeta = dropRandom;
				}
				return FAItemRegistry.RIBCAGE;
			case RANDOM_SKULL_BLOCK:
				randomMeta = 0;
				// The skull block is returned in its item form.
				return Item.func_150898_a(FABlockRegistry.SKULL_BLOCK);
			case RANDOM_BIOFOSSIL:
				randomMeta = 0;
				return FAItemRegistry.BIOFOSSIL;
			case RELIC_SCRAP:
				randomMeta = 0;
				return FAItemRegistry.RELIC_SCRAP;
			case BONE:
				randomMeta = 0;
				return Items.field_151103_aS;
			case PLANT_FOSSIL:
				randomMeta = 0;
				return FAItemRegistry.PLANT_FOSSIL;
			// Handles COBBLESTONE and any other type, returning the item form of a block with meta
			// 0.
			default:
				randomMeta = 0;
				return Item.func_150898_a(Blocks.field_150347_e);
		}
	}
}
