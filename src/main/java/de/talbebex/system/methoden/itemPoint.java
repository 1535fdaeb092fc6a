/*
 * Pairs a slot index with an item stack in two private fields.
 */
package de.talbebex.system.methoden;

import org.bukkit.inventory.ItemStack;

public class itemPoint {
	
	private int Slot;
	private ItemStack Item;

}
