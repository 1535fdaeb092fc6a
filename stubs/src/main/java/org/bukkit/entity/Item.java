// Stand-in for Bukkit's Item (Spigot 1.13.2 API): a dropped item stack lying in a world.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
	private ItemStack item;

	public ItemStack getItemStack() { return item; }
	public void setItemStack(ItemStack item) { this.item = item; }
}
