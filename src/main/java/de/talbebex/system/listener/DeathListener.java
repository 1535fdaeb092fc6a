/*
 * Stores where a player died in Main.back under the player's name, replacing any earlier location
 * for that name.
 */
package de.talbebex.system.listener;

import de.talbebex.system.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener {

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		Main.back.put(p.getName(), p.getLocation());
	}
}
