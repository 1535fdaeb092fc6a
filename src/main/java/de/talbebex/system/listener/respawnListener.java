/*
 * On every respawn it asks spawnCMD for the stored spawn and, when a location comes back, sets it
 * as the place where the player reappears.
 */
package de.talbebex.system.listener;

import de.talbebex.system.command.spawnCMD;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class respawnListener implements Listener {

	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		// Without spawn.yml the server's own respawn point stays.
		Location spawn = spawnCMD.getSpawn();
		if(spawn != null) {
			e.setRespawnLocation(spawn);
		}
	}
}
