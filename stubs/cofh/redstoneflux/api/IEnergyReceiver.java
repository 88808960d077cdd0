// Stand-in for the host: RedstoneFlux.
package cofh.redstoneflux.api;

public interface IEnergyReceiver {
}
