/*
 * Weight for each fossil block reward, matched by field name to RewardType, with each starting at
 * 10, plus the draw that uses them.
 */
package com.lanranor.randomfossils.config;

import com.lanranor.randomfossils.RandomFossils;

public class FossilConfig {

	public int SCARAB_GEM = 10;
	public int BROKEN_SWORD = 10;
	public int BROKEN_HELMET = 10;
	public int RANDOM_LEG = 10;
	public int RANDOM_SKULL = 10;
	public int UNIQUE_ITEM = 10;
	public int RANDOM_FOOT = 10;
	public int RANDOM_VERTEBRAE = 10;
	public int RANDOM_ARM = 10;
	public int RANDOM_RIBCAGE = 10;
	public int RANDOM_SKULL_BLOCK = 10;
	public int RANDOM_BIOFOSSIL = 10;
	public int RELIC_SCRAP = 10;
	public int PLANT_FOSSIL = 10;
	public int BONE = 10;
	public int COBBLESTONE = 10;

	public enum RewardType {
		SCARAB_GEM, BROKEN_SWORD, BROKEN_HELMET, RANDOM_LEG, RANDOM_SKULL, UNIQUE_ITEM, RANDOM_FOOT, RANDOM_VERTEBRAE, RANDOM_ARM, RANDOM_RIBCAGE, RANDOM_SKULL_BLOCK, RELIC_SCRAP, PLANT_FOSSIL, COBBLESTONE, RANDOM_BIOFOSSIL, BONE
	}

	/**
	 * Picks a uniform index into the expanded list. With all defaults there are 16 × 10 = 160
	 * entries, so each reward has a 10/160 = 1/16 chance. Doubling BONE to 20 gives it 20/170.
	 */
	public RewardType getRandomDrop() {
		return RandomFossils.fossilRewardList.get(RandomFossils.rng.nextInt(RandomFossils.fossilRewardList.size()));
	}
}
