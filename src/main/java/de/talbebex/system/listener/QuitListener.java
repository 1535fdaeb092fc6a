/*
 * Replaces the default leave message with a gray "[-]" tag and a red minus, followed by the
 * leaving player's name.
 */
package de.talbebex.system.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener {

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		e.setQuitMessage("§7[§c-§7] "+e.getPlayer().getName());
	}
}
