// Stand-in for Bukkit's Block (Spigot 1.13.2 API): a position in a stand-in World.
package org.bukkit.block;

import org.bukkit.*;
import org.bukkit.inventory.ItemStack;

public class Block {
	private final World world;
	private final int x, y, z;

	public Block(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }

	public Material getType() { return world.typeAt(x, y, z); }
	public void setType(Material m) { world.setTypeAt(x, y, z, m); }
	public Block getRelative(BlockFace f) { return new Block(world, x + f.getModX(), y + f.getModY(), z + f.getModZ()); }
	public BlockState getState() { return world.stateAt(x, y, z); }

	/** Drops an item of the block's material and leaves air. */
	public boolean breakNaturally() {
		if (getType() == Material.AIR) return false;
		world.dropItemNaturally(new Location(world, x + 0.5, y + 0.5, z + 0.5), new ItemStack(getType()));
		setType(Material.AIR);
		return true;
	}
}
