/*
 * Drives the RandomFossils plugin through StandInServer and checks the plugin's static state
 * (config, configManager, fossilRewardList) and the fossil mod's analyzer registry. Every test
 * builds a server over a fresh temporary folder, which runs the plugin's pre-initialization
 * listener; some then post the started or reload event. Events that leave work on the async
 * scheduler are followed by awaitTasks, so the plugin's tasks have finished before anything is
 * asserted. Weights edited in memory take effect only after setupFossilWeights rebuilds the reward
 * list.
 */
package com.lanranor.randomfossils;

import static org.junit.Assert.*;

import com.lanranor.randomfossils.config.Config;
import com.lanranor.randomfossils.config.FossilConfig;
import com.lanranor.randomfossils.config.FossilConfig.RewardType;

import fossilsarcheology.server.item.FAItemRegistry;
import fossilsarcheology.server.item.variant.DinosaurBoneType;
import fossilsarcheology.server.recipe.FAMachineRecipeRegistry;
import fossilsarcheology.server.recipe.RecipeAnalyzer;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spongepowered.api.event.game.GameReloadEvent;
import org.spongepowered.api.event.game.state.GameStartedServerEvent;
import org.spongepowered.api.scheduler.Task;

import standin.StandInServer;
import standin.StandInServer.MergedCultivator;
import standin.StandInServer.MergedFossilBlock;

public class RandomFossilsTest {

	/**
	 * JUnit gives each test its own directory and deletes it afterwards, so no config file carries
	 * over between tests.
	 */
	@Rule public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The started event is what writes the mod's analyzer recipes into the config file, as the
	 * round-trip test shows; the wait makes the file and registry final before the caller reads
	 * them.
	 */
	private StandInServer started() throws Exception {
		StandInServer server = new StandInServer(folder.newFolder("server"));
		server.post(new GameStartedServerEvent() {});
		awaitTasks(server);
		return server;
	}

	// Async tasks run in order on one thread, so once this one has run, the plugin's have too.
	private static void awaitTasks(StandInServer server) throws InterruptedException {
		CountDownLatch latch = new CountDownLatch(1);
		// This task queues behind any task the plugin has already submitted, so its countdown
		// marks that those have run.
		Task.builder().async().execute(latch::countDown).submit(server.plugin);
		// Fails instead of hanging if the queue never drains within ten seconds.
		assertTrue(latch.await(10, TimeUnit.SECONDS));
	}

	/**
	 * Each declared field of FossilConfig is written with setInt on the live config, so every such
	 * field must be an int instance field. Nothing is rebuilt here; callers follow with
	 * setupFossilWeights.
	 */
	private static void setAllWeights(int weight) throws IllegalAccessException {
		for (Field field : FossilConfig.class.getDeclaredFields()) {
			field.setInt(RandomFossils.config.fossilConfig, weight);
		}
	}

	// Also an empty file at start: the defaults stay in force.
	@Test
	public void startWritesTheDefaultsAndBuildsTheRewardList() throws Exception {
		// No file exists yet, so pre-initialization writes the defaults, which load then reads
		// back.
		new StandInServer(folder.newFolder());
		Config onDisk = RandomFossils.configManager.load();
		assertEquals(10, onDisk.fossilConfig.SCARAB_GEM);
		assertEquals(20, onDisk.cultivatorConfig.breakChance, 0);
		assertTrue(onDisk.analyzerConfig.recipes.isEmpty());
		// Ten entries for each reward type, as the loop checks, means each unit of weight becomes
		// one list entry.
		assertEquals(160, RandomFossils.fossilRewardList.size());
		for (RewardType reward : RewardType.values()) {
			assertEquals(10, Collections.frequency(RandomFossils.fossilRewardList, reward));
		}

		File emptied = folder.newFolder();
		// A zero-length file holds no values, so the list is still built from the defaults.
		new File(emptied, "randomfossils.conf").createNewFile();
		new StandInServer(emptied);
		assertEquals(160, RandomFossils.fossilRewardList.size());
	}

	// Also the round trip: what is captured from the mod and read back keeps each output's meta and weight.
	@Test
	public void serverStartCapturesTheModsRecipesAndRebuildsTheRegistryFromTheFile() throws Exception {
		// The old list reference is kept so the test can show that start swaps in a new list
		// object.
		List<RecipeAnalyzer> before = FAMachineRecipeRegistry.analyzerRecipes;
		List<String> modRecipes = StandInServer.describe(before);
		started();
		Config onDisk = RandomFossils.configManager.load();
		assertEquals(modRecipes.size(), onDisk.analyzerConfig.recipes.size());
		assertNotSame(before, FAMachineRecipeRegistry.analyzerRecipes);
		// describe prints each input and output as id:meta with its weight, so equal lines show
		// that meta and weight survived the trip through the file.
		assertEquals(modRecipes, StandInServer.describe(FAMachineRecipeRegistry.analyzerRecipes));
	}

	// Also a file that is gone: the live config stays.
	@Test
	public void reloadFollowsTheEditedFile() throws Exception {
		StandInServer server = started();
		Config edited = RandomFossils.configManager.load();
		edited.fossilConfig.BONE = 3;
		edited.cultivatorConfig.breakChance = 55;
		// Changes the first output of the first captured recipe, which the registry check below
		// looks for.
		edited.analyzerConfig.recipes.get(0).outputs.get(0).weight = 99;
		RandomFossils.configManager.save(edited);
		server.post(new GameReloadEvent() {});
		awaitTasks(server);
		// Only BONE moved from 10 to 3, so the list shrinks from 160 to 160 - 10 + 3 = 153.
		assertEquals(153, RandomFossils.fossilRewardList.size());
		assertEquals(3, Collections.frequency(RandomFossils.fossilRewardList, RewardType.BONE));
		assertEquals(55, RandomFossils.config.cultivatorConfig.breakChance, 0);
		// The display map is keyed by weight, so the edited weight shows up as the key 99.
		assertTrue(FAMachineRecipeRegistry.analyzerRecipes.get(0).getDisplayMap().containsKey(99f));

		// With the file gone, reloading must keep the live config; the list stays at 153.
		assertTrue(new File(folder.getRoot(), "server/randomfossils.conf").delete());
		server.post(new GameReloadEvent() {});
		awaitTasks(server);
		assertEquals(153, RandomFossils.fossilRewardList.size());
	}

	@Test
	public void aFossilBlockDropsTheOnlyWeightedRewardWithMetaFromItsRandom() throws Exception {
		new StandInServer(folder.newFolder());
		setAllWeights(0);
		// With every other weight at zero, the list holds only RANDOM_LEG, so every drop must be
		// the leg bone.
		RandomFossils.config.fossilConfig.RANDOM_LEG = 1;
		RandomFossils.configManager.setupFossilWeights(RandomFossils.config);
		MergedFossilBlock block = new MergedFossilBlock();
		Random given = new Random(5);
		// A second Random with the same seed reproduces the block's meta draws, one per drop.
		Random expected = new Random(5);
		for (int i = 0; i < 20; i++) {
			assertSame(FAItemRegistry.LEG_BONE, block.func_180660_a(null, given, 0));
			// The bound is the number of bone types, so meta falls between 0 and 6.
			int meta = expected.nextInt(DinosaurBoneType.values().length);
			if (meta != 4) {
				assertEquals(meta, block.randomMeta());
			}
		}
	}

	@Test
	public void weightsOfZeroOrBelowAddNothingAndAnEmptyListThrowsOnDrop() throws Exception {
		new StandInServer(folder.newFolder());
		setAllWeights(0);
		// A negative weight adds no entries, just as zero does.
		RandomFossils.config.fossilConfig.BONE = -3;
		RandomFossils.configManager.setupFossilWeights(RandomFossils.config);
		assertTrue(RandomFossils.fossilRewardList.isEmpty());
		// A drop from an empty reward list throws instead of returning some default item.
		assertThrows(IllegalArgumentException.class, () -> new MergedFossilBlock().func_180660_a(null, new Random(), 0));
	}

	@Test
	public void theCultivatorBreaksHalfwayOrFinishesByTheBreakChance() throws Exception {
		new StandInServer(folder.newFolder());
		RandomFossils.config.cultivatorConfig.breakChance = 100;
		MergedCultivator lost = new MergedCultivator().run();
		assertTrue(lost.lost());
		// With a break chance of 100 the run ends at tick 3001, the first tick past the halfway
		// mark of 6000.
		assertEquals(3001, lost.ticks);

		RandomFossils.config.cultivatorConfig.breakChance = 0;
		MergedCultivator done = new MergedCultivator().run();
		assertFalse(done.lost());
		// With a break chance of 0 the cultivator runs the full 6000 ticks and turns out the
		// biofossil.
		assertEquals(6000, done.ticks);
		assertSame(FAItemRegistry.BIOFOSSIL, done.cultivated);
		// Both fuel sources are drawn on: some of the 32 bones are burned and the battery below
		// gives up energy.
		assertTrue(done.fuel.stack.func_190916_E() < 32);
		assertTrue(done.battery.energy < 100000);
	}

	@Test
	public void anUnknownItemIdAbortsTheRecipesAndTheRegistryKeepsWhatItHad() throws Exception {
		StandInServer server = started();
		List<RecipeAnalyzer> before = FAMachineRecipeRegistry.analyzerRecipes;
		Config edited = RandomFossils.configManager.load();
		edited.analyzerConfig.recipes.get(0).outputs.get(0).id = "fossil:no_such_item";
		// getType finds no item under that id, so reading the recipes fails with
		// NoSuchElementException.
		assertThrows(NoSuchElementException.class, () -> edited.analyzerConfig.readFromConfig(edited));
		RandomFossils.configManager.save(edited);
		server.post(new GameReloadEvent() {});
		awaitTasks(server);
		// The failed read during reload leaves the registry holding the same list object as
		// before.
		assertSame(before, FAMachineRecipeRegistry.analyzerRecipes);
	}
}
