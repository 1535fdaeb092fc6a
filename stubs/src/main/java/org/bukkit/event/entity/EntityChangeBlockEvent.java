// Stand-in for Bukkit's EntityChangeBlockEvent (Spigot 1.13.2 API): fired when a falling block lands.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.*;

public class EntityChangeBlockEvent extends Event implements Cancellable {
	private final Entity entity;
	private boolean cancelled;

	public EntityChangeBlockEvent(Entity entity) { this.entity = entity; }
	public Entity getEntity() { return entity; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean b) { cancelled = b; }
}
