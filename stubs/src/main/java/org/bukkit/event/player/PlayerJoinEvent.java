// Stand-in for Bukkit's PlayerJoinEvent (Spigot 1.13.2 API).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, declares no getHandlers or getHandlerList.
 */
public class PlayerJoinEvent extends PlayerEvent {
	private String joinMessage;

	public PlayerJoinEvent(Player player, String joinMessage) { super(player); this.joinMessage = joinMessage; }

	public String getJoinMessage() { return joinMessage; }
	public void setJoinMessage(String s) { joinMessage = s; }
}
