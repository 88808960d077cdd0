// Stand-in for the host: a Forge 1.12.2 server with SpongeForge and the fossil mod. It starts the plugin
// as Sponge does, stands in for Mixin's merge of the two mixins and answers console words.
package standin;

import com.google.inject.Guice;
import com.lanranor.randomfossils.RandomFossils;
import com.lanranor.randomfossils.mixins.MixinFossilBlock;
import com.lanranor.randomfossils.mixins.MixinTileEntityCultivator;

import fossilsarcheology.server.block.FABlockRegistry;
import fossilsarcheology.server.block.entity.FAEnergyStorage;
import fossilsarcheology.server.item.FAItemRegistry;
import fossilsarcheology.server.recipe.FAMachineRecipeRegistry;
import fossilsarcheology.server.recipe.RecipeAnalyzer;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.items.IItemHandlerModifiable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.api.config.DefaultConfig;
import org.spongepowered.api.event.Listener;
import org.spongepowered.api.event.game.GameReloadEvent;
import org.spongepowered.api.event.game.state.GamePreInitializationEvent;
import org.spongepowered.api.event.game.state.GameStartedServerEvent;

public class StandInServer {

	private static final String USAGE = "usage: fossil N | cultivate | analyzer | reload | stop";

	public final RandomFossils plugin;
	private final MergedFossilBlock fossilBlock = new MergedFossilBlock();
	private final Random random = new Random();

	public StandInServer(File configFolder) throws ReflectiveOperationException {
		// The game registers its blocks, items and the fossil mod's recipes before any plugin loads.
		for (Class<?> type : new Class<?>[] { Blocks.class, Items.class, FABlockRegistry.class, FAItemRegistry.class, FAMachineRecipeRegistry.class }) {
			Class.forName(type.getName());
		}
		configFolder.mkdirs();
		plugin = Guice.createInjector(binder -> {
			binder.bind(Logger.class).toInstance(LoggerFactory.getLogger("randomfossils"));
			// Binding by annotation type matches any sharedRoot value, and the file always sits
			// directly in the given folder, whereas Sponge puts a non-shared config in a folder
			// named for the plugin.
			binder.bind(File.class).annotatedWith(DefaultConfig.class).toInstance(new File(configFolder, "randomfossils.conf"));
		}).getInstance(RandomFossils.class);
		post(new GamePreInitializationEvent() {});
	}

	// Hands the event to each @Listener method of the plugin that takes its type, as Sponge's event manager does.
	public void post(Object event) throws ReflectiveOperationException {
		// Listeners run in whatever order reflection lists them, and only the first parameter is
		// checked, with no listener order or parameter filters as Sponge's event manager applies.
		for (Method method : plugin.getClass().getMethods()) {
			if (method.isAnnotationPresent(Listener.class) && method.getParameterTypes()[0].isInstance(event)) {
				method.invoke(plugin, event);
			}
		}
	}

	public String command(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split("\\s+");
		switch (words[0]) {
			case "fossil":
				int count;
				try {
					count = Integer.parseInt(words[1]);
				} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
					count = 0;
				}
				if (count < 1) {
					return USAGE;
				}
				Map<String, Integer> drops = new TreeMap<>();
				for (int i = 0; i < count; i++) {
					drops.merge(fossilBlock.func_180660_a(null, random, 0).getId(), 1, Integer::sum);
				}
				return "dropped " + drops + ", randomMeta " + fossilBlock.randomMeta();
			case "cultivate":
				MergedCultivator cultivator = new MergedCultivator().run();
				return (cultivator.lost() ? "lost" : cultivator.cultivated != null ? "finished" : "still cultivating")
						+ " at tick " + cultivator.ticks + ", energy " + cultivator.energyStorage.energy + ", battery "
						+ cultivator.battery.energy + ", fuel " + cultivator.fuel.stack.func_190916_E() + " (fuel time " + cultivator.fuelTime + ")";
			case "analyzer":
				return String.join("\n", describe(FAMachineRecipeRegistry.analyzerRecipes));
			case "reload":
				post(new GameReloadEvent() {});
				return "reloaded";
			default:
				return USAGE;
		}
	}

	// Each recipe as a line: its input, then each output with its weight.
	public static List<String> describe(List<RecipeAnalyzer> recipes) {
		List<String> lines = new ArrayList<>();
		for (RecipeAnalyzer recipe : recipes) {
			StringBuilder line = new StringBuilder(stack(recipe.getInput()) + " ->");
			recipe.getDisplayMap().forEach((weight, output) -> line.append(' ').append(stack(output)).append(" x").append(weight));
			lines.add(line.toString());
		}
		return lines;
	}

	private static String stack(ItemStack stack) {
		return stack.func_77973_b().getId() + ":" + stack.func_77960_j();
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File(args.length > 0 ? args[0] : "config"));
		server.post(new GameStartedServerEvent() {});
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null && !line.trim().equals("stop");) {
			try {
				System.out.println(server.command(line));
			} catch (RuntimeException e) {
				// A server logs what a block or machine throws and goes on.
				e.printStackTrace();
			}
		}
	}

	// FossilBlock with MixinFossilBlock merged in.
	public static class MergedFossilBlock extends MixinFossilBlock {

		public MergedFossilBlock() {
			super(new Material());
		}

		public int randomMeta() throws ReflectiveOperationException {
			Field field = MixinFossilBlock.class.getDeclaredField("randomMeta");
			field.setAccessible(true);
			return field.getInt(this);
		}
	}

	// TileEntityCultivate with MixinTileEntityCultivator merged in, its shadowed members set up as the target
	// does: a biofossil and fuel, in a World beside a battery that offers energy through Forge's ENERGY capability.
	public static class MergedCultivator extends MixinTileEntityCultivator {

		public final FAEnergyStorage battery = new FAEnergyStorage(100000, 100000);
		public final Slot fuel = new Slot(new ItemStack(Items.field_151103_aS, 32, 0));
		public Item cultivated;
		public int ticks;

		public MergedCultivator() throws ReflectiveOperationException {
			field_145850_b = new World();
			field_174879_c = new BlockPos(0, 64, 0);
			energyStorage = new FAEnergyStorage(1000, 0);
			inputInventory = new Slot(new ItemStack(FAItemRegistry.BIOFOSSIL, 1, 0));
			Field field = MixinTileEntityCultivator.class.getDeclaredField("fuelInventory");
			field.setAccessible(true);
			field.set(this, fuel);
			field_145850_b.tileEntities.put(field_174879_c, this);
			field_145850_b.tileEntities.put(field_174879_c.func_177972_a(EnumFacing.DOWN), new TileEntity() {
				@Override
				public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
					return capability == CapabilityEnergy.ENERGY;
				}

				@Override
				@SuppressWarnings("unchecked")
				public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
					return hasCapability(capability, facing) ? (T) battery : null;
				}
			});
		}

		// Ticks until it finishes, is lost or has ticked 6000 times.
		public MergedCultivator run() {
			while (ticks < 6000 && cultivated == null && !lost()) {
				ticks++;
				func_73660_a();
			}
			return this;
		}

		public boolean lost() {
			return field_145850_b.func_175625_s(field_174879_c) != this;
		}

		@Override
		protected boolean isSeed(ItemStack stack) {
			return stack.func_77973_b() == FAItemRegistry.PLANT_FOSSIL;
		}

		@Override
		protected boolean canCultivate() {
			return !inputInventory.getStackInSlot(0).func_190926_b();
		}

		@Override
		public void cultivate() {
			cultivated = inputInventory.getStackInSlot(0).func_77973_b();
			inputInventory.getStackInSlot(0).func_190918_g(1);
		}
	}

	// One inventory slot.
	public static class Slot implements IItemHandlerModifiable {

		public ItemStack stack;

		Slot(ItemStack stack) {
			this.stack = stack;
		}

		@Override
		public ItemStack getStackInSlot(int slot) {
			return stack;
		}

		@Override
		public void setStackInSlot(int slot, ItemStack stack) {
			this.stack = stack;
		}
	}
}
