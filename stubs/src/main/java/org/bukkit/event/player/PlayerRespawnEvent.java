// Stand-in for Bukkit's PlayerRespawnEvent (Spigot 1.13.2 API).
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerRespawnEvent extends PlayerEvent {
	private Location respawnLocation;

	/**
	 * isBedSpawn is dropped, so there is no isBedSpawn getter as in Bukkit.
	 */
	public PlayerRespawnEvent(Player player, Location respawnLocation, boolean isBedSpawn) { super(player); this.respawnLocation = respawnLocation; }

	public Location getRespawnLocation() { return respawnLocation; }
	public void setRespawnLocation(Location l) { respawnLocation = l; }
}
