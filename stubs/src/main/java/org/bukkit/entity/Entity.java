// Stand-in for Bukkit's Entity (Spigot 1.13.2 API): an entity of the stand-in server.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.*;
import org.bukkit.util.Vector;

public class Entity {
	protected UUID uuid = UUID.randomUUID();
	private EntityType type;
	private Location location;
	private boolean dead;
	private String customName;
	private Vector velocity = new Vector(0, 0, 0);
	private int fireTicks;

	public void setType(EntityType type) { this.type = type; }
	public EntityType getType() { return type; }
	public UUID getUniqueId() { return uuid; }
	public Location getLocation() { return location.clone(); }
	public World getWorld() { return location.getWorld(); }

	public boolean teleport(Location l) { location = l.clone(); return true; }

	public boolean teleport(Entity e) { return teleport(e.getLocation()); }
	public void remove() { dead = true; }
	public boolean isDead() { return dead; }
	public String getCustomName() { return customName; }
	public void setCustomName(String name) { customName = name; }
	/**
	 * Ignored here, whereas Bukkit shows or hides the name tag.
	 */
	public void setCustomNameVisible(boolean b) { }
	/**
	 * Returns the stored vector itself, whereas Bukkit returns a new copy.
	 */
	public Vector getVelocity() { return velocity; }
	public void setVelocity(Vector v) { velocity = v; }
	public int getFireTicks() { return fireTicks; }
	public void setFireTicks(int ticks) { fireTicks = ticks; }
}
