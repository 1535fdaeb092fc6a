// Stand-in for Bukkit's PlayerEvent (Spigot 1.13.2 API): an event about a player.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public abstract class PlayerEvent extends Event {
	private final Player player;

	public PlayerEvent(Player player) { this.player = player; }
	public final Player getPlayer() { return player; }
}
