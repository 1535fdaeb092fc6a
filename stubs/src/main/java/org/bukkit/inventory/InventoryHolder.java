// Stand-in for Bukkit's InventoryHolder (Spigot 1.13.2 API): whatever owns an inventory (players, chests).
package org.bukkit.inventory;

public interface InventoryHolder {
	Inventory getInventory();
}
