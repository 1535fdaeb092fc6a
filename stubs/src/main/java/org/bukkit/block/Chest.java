// Stand-in for Bukkit's Chest (Spigot 1.13.2 API): a chest block's state with a 27-slot inventory.
package org.bukkit.block;

import org.bukkit.inventory.*;

public class Chest extends BlockState implements InventoryHolder {
	private final Inventory inventory = new Inventory(this, 27, "Chest");

	public Inventory getInventory() { return inventory; }
}
