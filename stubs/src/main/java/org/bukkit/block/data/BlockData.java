// Stand-in for Bukkit's BlockData (Spigot 1.13.2 API): only the block's material (what falling blocks carry).
package org.bukkit.block.data;

import org.bukkit.Material;

public class BlockData {
	private final Material material;

	public BlockData(Material material) { this.material = material; }

	public Material getMaterial() { return material; }
}
