// Stand-in for Bukkit's PlayerDeathEvent (Spigot 1.13.2 API).
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class PlayerDeathEvent extends EntityDeathEvent {
	public PlayerDeathEvent(Player player) { super(player); }
	@Override
	public Player getEntity() { return (Player) super.getEntity(); }
}
