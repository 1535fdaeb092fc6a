// Stand-in for Bukkit's PlayerQuitEvent (Spigot 1.13.2 API).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, declares no getHandlers or getHandlerList.
 */
public class PlayerQuitEvent extends PlayerEvent {
	private String quitMessage;

	public PlayerQuitEvent(Player player, String quitMessage) { super(player); this.quitMessage = quitMessage; }

	public String getQuitMessage() { return quitMessage; }
	public void setQuitMessage(String s) { quitMessage = s; }
}
