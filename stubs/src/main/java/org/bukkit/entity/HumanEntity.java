// Stand-in for Bukkit's HumanEntity (Spigot 1.13.2 API): inventories, the open inventory and the game mode.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.*;
import stubserver.Host;

public class HumanEntity extends LivingEntity implements InventoryHolder {
	private final PlayerInventory inventory = new PlayerInventory(this);
	private final Inventory enderChest = new Inventory(this, 27, "Ender Chest");
	private GameMode gameMode = GameMode.SURVIVAL;
	/** The inventory opened by openInventory, null when none is open. */
	public Inventory open;

	public PlayerInventory getInventory() { return inventory; }
	public Inventory getEnderChest() { return enderChest; }
	public GameMode getGameMode() { return gameMode; }
	public void setGameMode(GameMode mode) { gameMode = mode; }

	public void openInventory(Inventory inv) { closeInventory(); open = inv; }

	public void closeInventory() { if (open == null) return; open = null; Host.host.getPluginManager().callEvent(new InventoryCloseEvent(this)); }
}
