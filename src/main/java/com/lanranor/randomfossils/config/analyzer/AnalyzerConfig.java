/*
 * Converts between the mod's analyzer recipes and the config's plain form. getDefaultOutputs turns
 * each registry recipe into an item id, meta value and weighted outputs. readFromConfig rebuilds
 * RecipeAnalyzer objects from those records through Sponge's item registry. The result replaces
 * the registry's list, so the two methods round-trip.
 */
package com.lanranor.randomfossils.config.analyzer;

import com.lanranor.randomfossils.config.Config;

import fossilsarcheology.server.recipe.FAMachineRecipeRegistry;
import fossilsarcheology.server.recipe.RecipeAnalyzer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.spongepowered.api.GameRegistry;
import org.spongepowered.api.Sponge;
import org.spongepowered.api.item.ItemType;

public class AnalyzerConfig {

	public ArrayList<AnalyzerRecipe> recipes = new ArrayList<>();

	/**
	 * Reads whatever list the registry holds now, which after a prior load is the list built from
	 * the config.
	 */
	public ArrayList<AnalyzerRecipe> getDefaultOutputs() {
		ArrayList<AnalyzerRecipe> recipes = new ArrayList<>();
		FAMachineRecipeRegistry.analyzerRecipes.stream()
				.map(e -> {
					ArrayList<AnalyzerItem> out = new ArrayList<>();
					// The display map's float key is stored as the output's weight.
					for (Map.Entry<Float, ItemStack> entry : e.getDisplayMap().entrySet()) {
						// The cast relies on the Minecraft item also being a Sponge ItemType,
						// which gives the string id stored in the file.
						ItemType type = (ItemType) entry.getValue().func_77973_b();
						out.add(new AnalyzerItem(type.getId(), entry.getValue().func_77960_j(), entry.getKey()));
					}
					return new AnalyzerRecipe(((ItemType) e.getInput().func_77973_b()).getId(), e.getInput().func_77960_j(), out);
				})
				.forEach(recipes::add);
		return recipes;
	}

	/**
	 * Reads from the passed config's recipe list, not from this instance's own.
	 */
	public List<RecipeAnalyzer> readFromConfig(Config config) {
		GameRegistry gr = Sponge.getRegistry();
		List<RecipeAnalyzer> analyzerList = new ArrayList<>();
		for (AnalyzerRecipe recipe : config.analyzerConfig.recipes) {
			// An id the registry doesn't know makes get() throw, which stops building the list, so
			// the registry keeps its previous recipes.
			Item item = (Item) gr.getType(ItemType.class, recipe.itemStack).get();
			// The input and each output are built with a count of 1 and the stored meta value.
			RecipeAnalyzer ra = new RecipeAnalyzer(new ItemStack(item, 1, recipe.data));
			for (AnalyzerItem it : recipe.outputs) {
				ItemType type = gr.getType(ItemType.class, it.id).get();
				ra.addOutput(new ItemStack((Item) type, 1, it.data), it.weight);
			}
			analyzerList.add(ra);
		}
		return analyzerList;
	}
}
