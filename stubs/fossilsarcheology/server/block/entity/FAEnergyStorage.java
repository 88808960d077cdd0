// Stand-in for the host: the fossil mod.
package fossilsarcheology.server.block.entity;

import net.minecraftforge.energy.IEnergyStorage;

public class FAEnergyStorage implements IEnergyStorage {

	public int energy;
	private final int capacity;

	public FAEnergyStorage(int capacity, int energy) {
		this.capacity = capacity;
		this.energy = energy;
	}

	public int receiveEnergy(int maxReceive, boolean simulate) {
		int received = Math.min(maxReceive, capacity - energy);
		if (!simulate) {
			energy += received;
		}
		return received;
	}

	@Override
	public int extractEnergy(int maxExtract, boolean simulate) {
		int extracted = Math.min(maxExtract, energy);
		if (!simulate) {
			energy -= extracted;
		}
		return extracted;
	}
}
