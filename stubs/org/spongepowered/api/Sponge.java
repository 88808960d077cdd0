// Stand-in for the host: SpongeForge / Sponge API 7.
package org.spongepowered.api;

public final class Sponge {

	private static final GameRegistry REGISTRY = new GameRegistry();

	public static GameRegistry getRegistry() {
		return REGISTRY;
	}
}
