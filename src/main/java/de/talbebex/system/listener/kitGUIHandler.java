/*
 * Handles clicks in the kit GUI, which it finds by its inventory title. The clicked item's display
 * name, with colour stripped, is taken as a kit name. An owned kit has its items added to the
 * player's inventory, while an unowned one goes through buying and the GUI reopens.
 */
package de.talbebex.system.listener;

import de.talbebex.system.methoden.MySQL;
import de.talbebex.system.methoden.kitGUI;
import de.talbebex.system.methoden.utilitys;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class kitGUIHandler implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		if(!(e.getWhoClicked() instanceof Player))
			return;
		if(e.getWhoClicked() == null)
			return;
		if(e.getCurrentItem() == null)
			return;
		if(e.getCurrentItem().getItemMeta() == null)
			return;
		if(!e.getInventory().getName().equalsIgnoreCase("§8<<§3Kit§6-§3GUI§8>>")) 
			return;
		ItemStack is = e.getCurrentItem();
		String dis = ChatColor.stripColor(is.getItemMeta().getDisplayName());
		Player p = (Player) e.getWhoClicked();
		if(utilitys.kitExists(dis)) {
			p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 10, 10);
			// Ownership means the kit id for this name is among the ids the player has bought,
			// read through MySQL on each click.
			if(MySQL.getPlayerBought(p).contains(utilitys.getKitId(dis))) {
				utilitys.getItems(dis).forEach(item -> p.getInventory().addItem(item));
				p.playSound(p.getLocation(), Sound.BLOCK_BEACON_ACTIVATE, 10, 10);
			}else {
				utilitys.buyKit(p, dis);
				kitGUI.openGUI(p);
				p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 10, 10);
			}
		}
		// Cancelling after the kit handling keeps any item in this GUI from being taken, kit or
		// not. The switch only adds a sound for sign and black glass pane items.
		e.setCancelled(true);
		switch(e.getCurrentItem().getType()) {
		case SIGN:
			p.playSound(p.getLocation(), Sound.ENTITY_CAT_HISS, 10, 10);
			break;
		case BLACK_STAINED_GLASS_PANE:
			p.playSound(p.getLocation(), Sound.BLOCK_GLASS_BREAK, 10, 10);
			break;
		default:
			break;

		}
	}
}
