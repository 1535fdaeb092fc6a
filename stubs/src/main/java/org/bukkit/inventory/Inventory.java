// Stand-in for Bukkit's Inventory (Spigot 1.13.2 API): numbered slots with a title and holder; empty slots are null.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class Inventory {
	private final InventoryHolder holder;
	private final String title;
	protected final ItemStack[] slots;
	private final int storage; // slots that addItem and firstEmpty use

	public Inventory(InventoryHolder holder, int size, String title) { this(holder, size, title, size); }

	Inventory(InventoryHolder holder, int size, String title, int storage) {
		this.holder = holder;
		this.slots = new ItemStack[size];
		this.title = title;
		this.storage = storage;
	}

	public String getName() { return title; }
	public String getTitle() { return title; }
	public int getSize() { return slots.length; }

	// The stored stack itself, as CraftBukkit's mirror: changing it changes the slot. setItem stores a copy.
	public ItemStack getItem(int index) { return slots[index]; }
	public void setItem(int index, ItemStack item) { slots[index] = item == null || item.getType() == Material.AIR ? null : item.clone(); }

	public int firstEmpty() {
		for (int i = 0; i < storage; i++) if (slots[i] == null) return i;
		return -1;
	}

	// As CraftBukkit: tops up similar stacks first, then fills empty slots (64 at most each); returns what did not fit.
	// Works on copies, so the caller's stacks keep their amounts.
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> leftover = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			ItemStack item = items[i].clone();
			for (int s = 0; s < storage && item.getAmount() > 0; s++) {
				ItemStack p = slots[s];
				if (p == null || p.getAmount() >= p.getMaxStackSize() || !p.isSimilar(item)) continue;
				int move = Math.min(item.getAmount(), p.getMaxStackSize() - p.getAmount());
				p.setAmount(p.getAmount() + move);
				item.setAmount(item.getAmount() - move);
			}
			while (item.getAmount() > 0 && item.getType() != Material.AIR) {
				int free = firstEmpty();
				if (free == -1) {
					leftover.put(i, item);
					break;
				}
				setItem(free, item);
				slots[free].setAmount(Math.min(item.getAmount(), 64));
				item.setAmount(item.getAmount() - slots[free].getAmount());
			}
		}
		return leftover;
	}
}
