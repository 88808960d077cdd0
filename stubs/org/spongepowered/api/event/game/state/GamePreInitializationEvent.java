// Stand-in for the host: SpongeForge / Sponge API 7.
package org.spongepowered.api.event.game.state;

public interface GamePreInitializationEvent {
}
