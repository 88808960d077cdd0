// Stand-in for the host: the fossil mod.
package fossilsarcheology.server.recipe;

import fossilsarcheology.server.item.FAItemRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class FAMachineRecipeRegistry {

	// The mod's own analyzer recipes, until a plugin replaces the list.
	public static List<RecipeAnalyzer> analyzerRecipes = new ArrayList<>();

	static {
		analyzerRecipes.add(new RecipeAnalyzer(new ItemStack(FAItemRegistry.BIOFOSSIL, 1, 0))
				.addOutput(new ItemStack(Items.field_151103_aS, 1, 0), 60)
				.addOutput(new ItemStack(FAItemRegistry.SKULL, 1, 2), 25)
				.addOutput(new ItemStack(FAItemRegistry.PLANT_FOSSIL, 1, 0), 15));
		analyzerRecipes.add(new RecipeAnalyzer(new ItemStack(FAItemRegistry.RELIC_SCRAP, 1, 0))
				.addOutput(new ItemStack(FAItemRegistry.BROKEN_SWORD, 1, 0), 30)
				.addOutput(new ItemStack(FAItemRegistry.SCARAB_GEM, 1, 1), 5));
	}
}
