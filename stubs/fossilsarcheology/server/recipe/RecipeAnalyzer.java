// Stand-in for the host: the fossil mod.
package fossilsarcheology.server.recipe;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class RecipeAnalyzer {

	private final ItemStack input;
	// Each output's weight, mapped to its stack.
	private final Map<Float, ItemStack> displayMap = new LinkedHashMap<>();

	public RecipeAnalyzer(ItemStack input) {
		this.input = input;
	}

	public ItemStack getInput() {
		return input;
	}

	public RecipeAnalyzer addOutput(ItemStack output, float weight) {
		displayMap.put(weight, output);
		return this;
	}

	public Map<Float, ItemStack> getDisplayMap() {
		return displayMap;
	}
}
