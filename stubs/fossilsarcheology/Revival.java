// Stand-in for the host: the fossil mod.
package fossilsarcheology;

public class Revival {

	public static final ConfigOptions CONFIG_OPTIONS = new ConfigOptions();

	public static class ConfigOptions {

		public boolean machinesRequireEnergy = true;
		public int machineTransferRate = 10;
		public int machineEnergyUsage = 1;
	}
}
