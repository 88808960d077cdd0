// Stand-in for the host: Minecraft 1.12.2.
// On a Sponge server every Item is an ItemType, so it implements that here.
package net.minecraft.item;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;

import org.spongepowered.api.item.ItemType;

public class Item implements ItemType {

	// Every item by its id, in the order the game registered them.
	public static final Map<String, Item> REGISTRY = new LinkedHashMap<>();
	private static final Map<Block, Item> BLOCK_ITEMS = new HashMap<>();

	private final String id;

	public Item(String id) {
		this.id = id;
		// Minecraft's constructor registers nothing; this one fills REGISTRY.
		REGISTRY.put(id, this);
	}

	// The item that stands for a block.
	public Item(String id, Block block) {
		this(id);
		BLOCK_ITEMS.put(block, this);
	}

	public static Item func_150898_a(Block block) {
		return BLOCK_ITEMS.get(block);
	}

	@Override
	public String getId() {
		return id;
	}

	public ItemStack getContainerItem(ItemStack stack) {
		return new ItemStack(null, 0, 0);
	}
}
