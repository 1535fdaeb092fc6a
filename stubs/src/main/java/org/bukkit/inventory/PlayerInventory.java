// Stand-in for Bukkit's PlayerInventory (Spigot 1.13.2 API): slots 0-35, boots 36, leggings 37, chestplate 38, helmet 39, off hand 40; held slot 0.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
	public PlayerInventory(InventoryHolder holder) { super(holder, 41, "container.inventory", 36); }

	public ItemStack getItemInMainHand() {
		ItemStack s = getItem(0);
		return s == null ? new ItemStack(Material.AIR, 0) : s;
	}

	public void setItemInMainHand(ItemStack item) { setItem(0, item); }
	public ItemStack getBoots() { return getItem(36); }
	public ItemStack getLeggings() { return getItem(37); }
	public ItemStack getChestplate() { return getItem(38); }
	public ItemStack getHelmet() { return getItem(39); }
}
