// Stand-in for the host: SpongeForge / Sponge API 7.
package org.spongepowered.api;

import java.util.Optional;

import net.minecraft.item.Item;

public class GameRegistry {

	/**
	 * The item registered under that id, as SpongeForge serves the game's items; empty when unknown.
	 */
	public <T> Optional<T> getType(Class<T> type, String id) {
		return Optional.ofNullable(Item.REGISTRY.get(id)).filter(type::isInstance).map(type::cast);
	}
}
