// Stand-in for the host: Forge 1.12.2.
package net.minecraftforge.energy;

public interface IEnergyStorage {

	int extractEnergy(int maxExtract, boolean simulate);
}
