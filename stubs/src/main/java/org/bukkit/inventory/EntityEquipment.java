// Stand-in for Bukkit's EntityEquipment (Spigot 1.13.2 API): the mob items and drop chances System's bosses set (shown by look world).
package org.bukkit.inventory;

/**
 * Has no helmet or leggings slots, unlike Bukkit's.
 */
public class EntityEquipment {
	private ItemStack chestplate, boots, mainHand, offHand;
	/**
	 * Drop chances are stored but have no getters here, unlike Bukkit's.
	 */
	private float chestplateDropChance, bootsDropChance, mainHandDropChance, offHandDropChance;

	private static ItemStack copy(ItemStack s) { return s == null ? null : s.clone(); }

	public void setChestplate(ItemStack item) { chestplate = copy(item); }
	public void setBoots(ItemStack item) { boots = copy(item); }
	public void setItemInMainHand(ItemStack item) { mainHand = copy(item); }
	public void setItemInOffHand(ItemStack item) { offHand = copy(item); }
	public void setChestplateDropChance(float chance) { chestplateDropChance = chance; }
	public void setBootsDropChance(float chance) { bootsDropChance = chance; }
	public void setItemInMainHandDropChance(float chance) { mainHandDropChance = chance; }
	public void setItemInOffHandDropChance(float chance) { offHandDropChance = chance; }
	public ItemStack getChestplate() { return chestplate; }
	public ItemStack getBoots() { return boots; }
	public ItemStack getItemInMainHand() { return mainHand; }
	public ItemStack getItemInOffHand() { return offHand; }
}
