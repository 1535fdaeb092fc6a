/*
 * Cancels every inventory click by a player whose UUID is in a shared static list. It drops the
 * player from that list when they close an inventory, so the lock lasts until their next close.
 */
package de.talbebex.system.listener;

import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class InventoryClickListener implements Listener {
	
	private static List<UUID> noClicked = Lists.newArrayList();
	
	/**
	 * Returns the live list itself, so callers add UUIDs to it directly.
	 */
	public static Collection<UUID> getNoClicked() {
		return noClicked;
	}

	
	
	@EventHandler
	public void onClick(InventoryClickEvent event) {		
		if(InventoryClickListener.getNoClicked().contains(event.getWhoClicked().getUniqueId())) {
			event.setCancelled(true);
	}
}
	@EventHandler
	public void onClose(InventoryCloseEvent event) {		
		if(InventoryClickListener.getNoClicked().contains(event.getPlayer().getUniqueId())) {
			// List.remove(Object) drops a single occurrence, so a UUID added twice stays locked
			// after one close.
			InventoryClickListener.getNoClicked().remove(event.getPlayer().getUniqueId());
	}
}
}
