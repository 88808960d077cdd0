// Stand-in for the host: the fossil mod.
package fossilsarcheology.server.item;

import net.minecraft.item.Item;

public class FAItemRegistry {

	/**
	 * Constructing an Item here also registers it under its id, which Minecraft's Item constructor
	 * does not do.
	 */
	public static final Item SCARAB_GEM = new Item("fossil:scarab_gem");
	public static final Item BROKEN_SWORD = new Item("fossil:broken_sword");
	public static final Item BROKEN_HELMET = new Item("fossil:broken_helmet");
	public static final Item LEG_BONE = new Item("fossil:leg_bone");
	public static final Item SKULL = new Item("fossil:skull");
	public static final Item UNIQUE_ITEM = new Item("fossil:unique_item");
	public static final Item FOOT = new Item("fossil:foot");
	public static final Item VERTEBRAE = new Item("fossil:vertebrae");
	public static final Item ARM_BONE = new Item("fossil:arm_bone");
	public static final Item RIBCAGE = new Item("fossil:ribcage");
	public static final Item BIOFOSSIL = new Item("fossil:biofossil");
	public static final Item RELIC_SCRAP = new Item("fossil:relic_scrap");
	public static final Item PLANT_FOSSIL = new Item("fossil:plant_fossil");
}
