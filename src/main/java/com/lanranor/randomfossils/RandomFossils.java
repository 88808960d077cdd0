/*
 * Sponge plugin entry point that loads the JSON config at pre-init, turns its fossil weights into
 * the shared reward list, and at server start and on reload replaces the Fossils analyzer recipes
 * with those read from the config. The static fields are the shared state: the mixins read config,
 * rng and fossilRewardList. When the config has no analyzer recipes, the mod's current ones are
 * copied in and saved first, so the file then lists them for editing.
 */
package com.lanranor.randomfossils;

import com.lanranor.randomfossils.config.Config;
import com.lanranor.randomfossils.config.ConfigManager;
import com.lanranor.randomfossils.config.FossilConfig;
import com.google.inject.Inject;

import fossilsarcheology.server.recipe.FAMachineRecipeRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.slf4j.Logger;
import org.spongepowered.api.config.DefaultConfig;
import org.spongepowered.api.event.Listener;
import org.spongepowered.api.event.game.GameReloadEvent;
import org.spongepowered.api.event.game.state.GamePreInitializationEvent;
import org.spongepowered.api.event.game.state.GameStartedServerEvent;
import org.spongepowered.api.plugin.Dependency;
import org.spongepowered.api.plugin.Plugin;
import org.spongepowered.api.scheduler.Task;

@Plugin(id = "randomfossils", name = "RandomFossils", description = "Change percentages on fossils!", authors = "ExampleAuthor", dependencies = {
        @Dependency(id = "fossil") })
public class RandomFossils {

	public static Config config;
	public static ConfigManager configManager;
	// One generator for every fossil drop draw.
	public static Random rng = new Random();
	// Holds one entry per weight point. It is rebuilt by setupFossilWeights and read by
	// getRandomDrop, which needs it to be non-empty.
	public static List<FossilConfig.RewardType> fossilRewardList = new ArrayList<>();

	@Inject private Logger logger;
	@Inject @DefaultConfig(sharedRoot = true) private File configFile;

	@Listener
	public void onPreInit(GamePreInitializationEvent event) {
		// Sponge's first event: the config and reward weights are ready before the game runs.
		configManager = new ConfigManager(configFile);
		// An unreadable or empty file leaves the defaults in force.
		Config loaded = configManager.load();
		config = loaded != null ? loaded : new Config();
		try {
			// Runs after config is settled, because the list is built from whichever Config object
			// is current.
			configManager.setupFossilWeights(config);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	@Listener
	public void onServerStart(GameStartedServerEvent event) {
		// Replacing the recipe list happens off the main thread, after the mod has registered its
		// own recipes, which an empty config copies as defaults.
		Task.builder().async().execute(() -> {
			// An empty list means the file gives no recipes, so the registry's list becomes the
			// default and is written back before being read.
			if (config.analyzerConfig.recipes.isEmpty()) {
				config.analyzerConfig.recipes = config.analyzerConfig.getDefaultOutputs();
				configManager.save(config);
			}
			FAMachineRecipeRegistry.analyzerRecipes = config.analyzerConfig.readFromConfig(config);
		}).submit(this);
	}

	@Listener
	public void onReload(GameReloadEvent event) {
		// The config is reloaded first, so the weights and recipes below come from the file as it
		// is now. An unreadable or empty file keeps the live config.
		Config loaded = configManager.load();
		if (loaded != null) {
			config = loaded;
		}
		try {
			configManager.setupFossilWeights(config);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		// Same steps as at server start. On reload the registry already holds the recipes read
		// earlier, so an emptied file gets those back.
		Task.builder().async().execute(() -> {
			if (config.analyzerConfig.recipes.isEmpty()) {
				config.analyzerConfig.recipes = config.analyzerConfig.getDefaultOutputs();
				configManager.save(config);
			}
			FAMachineRecipeRegistry.analyzerRecipes = config.analyzerConfig.readFromConfig(config);
		}).submit(this);
	}
}
