/*
 * Reads and writes the whole Config as pretty-printed JSON in one file, creating the file with
 * defaults when it is absent. It also expands FossilConfig's integer fields into the shared reward
 * list used for fossil drops.
 */
package com.lanranor.randomfossils.config;

import com.lanranor.randomfossils.RandomFossils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Field;

public class ConfigManager {

	public static Gson gson = new GsonBuilder().setPrettyPrinting().setLenient().create();

	private final File configFile;

	public ConfigManager(File file) {
		this.configFile = file;
		// A new file is filled with default values right away, so the first load finds a full
		// config.
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			save(new Config());
		}
	}

	public void save(Config config) {
		try (PrintWriter pw = new PrintWriter(configFile)) {
			pw.print(gson.toJson(config, Config.class));
			pw.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null when the file can't be read, and Gson also gives null for an empty file;
	 * callers then keep or create a Config.
	 */
	public Config load() {
		try (FileReader reader = new FileReader(configFile)) {
			return gson.fromJson(reader, Config.class);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	// Adds each reward once per point of its weight, so a uniform pick from the list is a weighted draw
	public void setupFossilWeights(Config config) throws IllegalAccessException {
		// Cleared first so a reload replaces the weights instead of adding to them.
		RandomFossils.fossilRewardList.clear();
		// Each declared field must be an int named exactly like a RewardType constant. A weight of
		// 0 or less adds nothing, while BONE = 3 adds three BONE entries.
		for (Field f : FossilConfig.class.getDeclaredFields()) {
			for (int i = 0; i < ((int) f.get(config.fossilConfig)); i++) {
				RandomFossils.fossilRewardList.add(FossilConfig.RewardType.valueOf(f.getName()));
			}
		}
	}
}
