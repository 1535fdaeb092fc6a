// Stand-in for Bukkit's Location (Spigot 1.13.2 API): a world, x, y, z, yaw and pitch.
package org.bukkit;

import org.bukkit.util.Vector;

/**
 * With no equals or hashCode here, locations compare by identity, whereas Bukkit compares world,
 * coordinates, yaw and pitch.
 */
public class Location {
	private final World world;
	private double x, y, z;
	private final float yaw, pitch;

	public Location(World world, double x, double y, double z) { this(world, x, y, z, 0, 0); }

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public int getBlockX() { return (int) Math.floor(x); }
	public int getBlockY() { return (int) Math.floor(y); }
	public int getBlockZ() { return (int) Math.floor(z); }
	public float getYaw() { return yaw; }
	public float getPitch() { return pitch; }

	public Location add(double x, double y, double z) { this.x += x; this.y += y; this.z += z; return this; }
	public Location add(Vector v) { return add(v.getX(), v.getY(), v.getZ()); }
	public Location subtract(double x, double y, double z) { return add(-x, -y, -z); }

	@Override
	public Location clone() { return new Location(world, x, y, z, yaw, pitch); }
}
