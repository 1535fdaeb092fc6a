// Stand-in for Bukkit's Firework (Spigot 1.13.2 API): a firework rocket entity with its meta.
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;

public class Firework extends Entity {
	private FireworkMeta meta = (FireworkMeta) new ItemStack(Material.FIREWORK_ROCKET).getItemMeta();

	public FireworkMeta getFireworkMeta() { return meta; }
	public void setFireworkMeta(FireworkMeta meta) { this.meta = meta; }
}
