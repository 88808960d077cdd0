/*
 * Mixin replacing the cultivator's tick. Each tick it can pull energy from neighbours, then counts
 * fuel down, refuels when fuel runs out and input is cultivatable, and advances cultivation until
 * 6000 ticks. Once, when the counter reaches 3001, it rolls the configured chance to break the
 * machine. The shadowed fields and methods are the original tile entity's, so this code shares
 * their state with the rest of that class.
 */
package com.lanranor.randomfossils.mixins;

import cofh.redstoneflux.api.IEnergyReceiver;

import com.lanranor.randomfossils.RandomFossils;

import fossilsarcheology.Revival;
import fossilsarcheology.server.block.CultivateBlock;
import fossilsarcheology.server.block.FABlockRegistry;
import fossilsarcheology.server.block.entity.FAEnergyStorage;
import fossilsarcheology.server.block.entity.TileEntityCultivate;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.world.IWorldNameable;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.IItemHandlerModifiable;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(TileEntityCultivate.class)
public abstract class MixinTileEntityCultivator extends TileEntity implements ITickable, IWorldNameable, IEnergyReceiver {

	@Shadow public FAEnergyStorage energyStorage;
	@Shadow public int cultivationTime;
	@Shadow public boolean isActive;
	@Shadow @Final public IItemHandlerModifiable inputInventory;
	@Shadow public boolean isPlant;
	@Shadow public int fuelTime;
	@Shadow @Final private IItemHandlerModifiable fuelInventory;
	@Shadow public int totalFuelTime;

	@Shadow protected abstract boolean isSeed(ItemStack stack);

	@Shadow protected abstract boolean canCultivate();

	@Shadow public abstract void cultivate();

	/**
	 * Replaces the whole tick, so any change in the original tick has no effect here.
	 */
	public void func_73660_a() {
		if (Revival.CONFIG_OPTIONS.machinesRequireEnergy) {
			// Only when energy is required, each side offering the energy capability gives up to
			// the transfer rate each tick.
			for (EnumFacing facing : EnumFacing.values()) {
				if (field_145850_b.func_175625_s(field_174879_c.func_177972_a(facing)) != null && field_145850_b.func_175625_s(field_174879_c.func_177972_a(facing)).hasCapability(CapabilityEnergy.ENERGY, facing.func_176734_d())) {
					IEnergyStorage storage = field_145850_b.func_175625_s(field_174879_c.func_177972_a(facing)).getCapability(CapabilityEnergy.ENERGY, facing.func_176734_d());
					if (storage != null) {
						int energy = storage.extractEnergy(Revival.CONFIG_OPTIONS.machineTransferRate, false);
						energyStorage.receiveEnergy(energy, false);
					}
				}
			}
		}
		// The values before this tick are kept so that changes in activity and the one tick that
		// reaches 3001 can be found later.
		boolean wasActive = cultivationTime > 0;
		int previousTime = cultivationTime;
		boolean dirty = false;
		isActive = cultivationTime > 0;
		if (!inputInventory.getStackInSlot(0).func_190926_b()) {
			isPlant = isSeed(inputInventory.getStackInSlot(0));
		}
		// Fuel burns only while there is energy or energy isn't required, and this happens outside
		// the branch below.
		if (fuelTime > 0 && (!Revival.CONFIG_OPTIONS.machinesRequireEnergy || energyStorage.energy > 0)) {
			fuelTime--;
		}
		if (!field_145850_b.field_72995_K) {
			// Refuel only when the last fuel is spent and there is something to cultivate. A
			// container item replaces the fuel stack; otherwise one fuel item is used.
			if (fuelTime == 0 && canCultivate()) {
				ItemStack fuelStack = fuelInventory.getStackInSlot(0);
				this.fuelTime = TileEntityCultivate.getItemFuelTime(fuelStack);
				// totalFuelTime keeps the full burn length of this fuel next to the falling
				// fuelTime.
				this.totalFuelTime = this.fuelTime;
				if (fuelTime > 0) {
					dirty = true;
					if (!fuelStack.func_190926_b()) {
						ItemStack containerItem = fuelStack.func_77973_b().getContainerItem(fuelStack);
						if (!containerItem.func_190926_b()) {
							fuelInventory.setStackInSlot(0, containerItem);
						} else {
							fuelStack.func_190918_g(1);
						}
					}
				}
			}
			// One tick of progress uses the configured energy whatever the store holds. On the
			// tick that reaches 6000, the counter resets and cultivate() produces the result.
			if (fuelTime > 0 && canCultivate()) {
				cultivationTime++;
				energyStorage.extractEnergy(Revival.CONFIG_OPTIONS.machineEnergyUsage, false);
				if (cultivationTime >= 6000) {
					cultivationTime = 0;
					cultivate();
					dirty = true;
				}
			} else if (cultivationTime != 0 && !canCultivate()) {
				cultivationTime = 0;
			}
			// The block state changes only when activity starts or stops, not on every tick.
			if (wasActive != cultivationTime > 0) {
				dirty = true;
				isPlant = isSeed(inputInventory.getStackInSlot(0));
				CultivateBlock.setState(cultivationTime > 0, field_145850_b, field_174879_c);

			}
		}
		if (dirty) {
			this.func_70296_d();
		}
		// Halfway through cultivation the machine may break, based on the configured chance, rolled
		// once on the tick the counter reaches it
		if (cultivationTime == 3001 && previousTime != 3001 && shouldBreak()) {
			FABlockRegistry.CULTIVATE_IDLE.onBlockRemovalLost(field_145850_b, field_174879_c, true);
		}
	}

	private boolean shouldBreak() {
		// nextInt(100) gives 0 to 99. With the default 20, rolls 0 to 19 break the machine, 20 of
		// 100. A value of 100 or more always breaks it, and 0 or less never does.
		return new Random().nextInt(100)<RandomFossils.config.cultivatorConfig.breakChance;
	}
}
