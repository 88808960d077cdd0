// Stand-in for the host: SpongeForge / Sponge API 7.
package org.spongepowered.api.item;

public interface ItemType {

	String getId();
}
