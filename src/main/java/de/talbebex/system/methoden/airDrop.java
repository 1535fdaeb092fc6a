/*
 * Places a chest at a random ground-level spot and fills it with the given items in random empty
 * slots. The World constructor records every instance in a static list shared by all drops. Call
 * setLocation and set the contents before spawn, because spawn reads both.
 */
package de.talbebex.system.methoden;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class airDrop {
	
	
	private Location loc;
	private World wld;
	private ItemStack[] contents;
	/**
	 * Shared by all instances; only the World constructor adds to it, and nothing in this class
	 * removes entries.
	 */
	private static List<airDrop> drops = new ArrayList<airDrop>();
	
	
	/**
	 * Leaves the world unset and does not register the drop in the shared list.
	 */
	public airDrop() {
		
	}

	public airDrop(World wld) {
		this.wld = wld;
		drops.add(this);
	}
	
	public airDrop setLocation(int max, int min) {
		// x and z each fall in 0 to max-1, so the drop lands in a square starting at the world
		// origin.
		int x = new Random().nextInt(max);
		int y = 100;
		int z = new Random().nextInt(max);
		
		// walk down from y=100 until the block below is not air, or to the bottom of the world
		while(y > 0 && wld.getBlockAt(new Location(wld,x,y,z).subtract(0,1,0)).getType()==Material.AIR)
			y--;
		
		// y ends as the first height whose block below is not air, e.g. ground at y=64 gives a
		// chest at y=65; an all-air column stops at y=0.
		this.loc = new Location(wld,x,y,z);
		return this;
	
	}
	
	public airDrop setContens(ItemStack[] items) {
		this.contents = items;
		return this;
	}
	
	public void spawn() {
		Block bck = wld.getBlockAt(loc);
		bck.setType(Material.CHEST);
		Chest cst = (Chest) bck.getState();
		// One item is placed per entry, and the block state is updated after each placement.
		for (int i = 0; i < getContents().length; i++) {
			setItem(cst.getInventory(),getContents()[i]);
			cst.update();
		}
	}
	
	// puts the item into a random empty slot
	private void setItem(Inventory inv, ItemStack itemStack) {	
		// Picks a random slot and retries recursively until it hits an empty or air slot.
		int slot = new Random().nextInt(inv.getSize());
		if (inv.getItem(slot) == null || inv.getItem(slot).getType() == Material.AIR) {
			inv.setItem(slot, itemStack);
		} else {
			setItem(inv, itemStack);
		}
	}
		
	public Location getLocation() {
		return loc;
	}
	
	public int getX() {
		return loc.getBlockX();
	}
	public int getY() {
		return loc.getBlockY();
	}
	public int getZ() {
		return loc.getBlockZ();
	}
	
	public void setLoc(Location loc) {
		this.loc = loc;
	}

	public World getWorld() {
		return wld;
	}

	public void setWld(World wld) {
		this.wld = wld;
	}

	public ItemStack[] getContents() {
		return contents;
	}

	public void setCon(ItemStack[] contents) {
		this.contents = contents;
	}
	
	public static List<airDrop> getAirdrops() {
		return drops;
	}
	
	public static void setDrops(List<airDrop> drops) {
		airDrop.drops = drops;
	}

}
