// Stand-in for the host: Forge 1.12.2.
package net.minecraftforge.energy;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityEnergy {

	public static final Capability<IEnergyStorage> ENERGY = new Capability<>();
}
