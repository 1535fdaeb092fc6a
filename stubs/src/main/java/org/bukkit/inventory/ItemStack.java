// Stand-in for Bukkit's ItemStack (Spigot 1.13.2 API): type, amount, durability and a copied-out ItemMeta.
package org.bukkit.inventory;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private Material type;
	private int amount;
	private short durability;
	private ItemMeta meta;

	public ItemStack(Material type) { this(type, 1); }
	public ItemStack(Material type, int amount) { this(type, amount, (short) 0); }
	public ItemStack(Material type, int amount, short damage) { this.type = type; this.amount = amount; this.durability = damage; }

	public Material getType() { return type; }
	public int getAmount() { return amount; }
	public void setAmount(int amount) { this.amount = amount; }
	public void setDurability(short durability) { this.durability = durability; }
	public int getMaxStackSize() { return type.getMaxStackSize(); }

	/**
	 * Knows only skull and firework meta, and every other non-air type gets plain ItemMeta, where
	 * Bukkit has many more subtypes.
	 */
	private static ItemMeta newMeta(Material type) {
		if (type == Material.AIR) return null;
		if (type == Material.PLAYER_HEAD) return new SkullMeta();
		return type == Material.FIREWORK_ROCKET ? new FireworkMeta() : new ItemMeta();
	}

	public ItemMeta getItemMeta() { return meta == null ? newMeta(type) : meta.clone(); }

	/**
	 * Only AIR refuses a meta here; Bukkit also returns false when the meta kind does not fit the
	 * material.
	 */
	public boolean setItemMeta(ItemMeta itemMeta) {
		if (itemMeta != null && type == Material.AIR) return false;
		meta = itemMeta == null ? null : itemMeta.clone();
		return true;
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return meta == null ? Collections.<Enchantment, Integer>emptyMap() : meta.getEnchants();
	}

	public void addUnsafeEnchantment(Enchantment ench, int level) {
		if (meta == null) meta = newMeta(type);
		if (meta != null) meta.addEnchant(ench, level, true);
	}

	public boolean isSimilar(ItemStack s) {
		return s != null && type == s.type && durability == s.durability
				&& Objects.equals(meta != null ? meta : newMeta(type), s.meta != null ? s.meta : newMeta(s.type));
	}

	@Override
	public boolean equals(Object o) { return o instanceof ItemStack && amount == ((ItemStack) o).amount && isSimilar((ItemStack) o); }

	@Override
	public int hashCode() { return Objects.hash(type, amount, durability, meta != null ? meta : newMeta(type)); }

	@Override
	public ItemStack clone() {
		ItemStack s = new ItemStack(type, amount, durability);
		s.meta = meta == null ? null : meta.clone();
		return s;
	}
}
