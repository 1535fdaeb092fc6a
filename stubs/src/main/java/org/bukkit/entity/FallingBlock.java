// Stand-in for Bukkit's FallingBlock (Spigot 1.13.2 API): a block the stand-in server moves under gravity.
package org.bukkit.entity;

import org.bukkit.block.data.BlockData;

public class FallingBlock extends Entity {
	private BlockData data;

	public BlockData getBlockData() { return data; }
	public void setBlockData(BlockData data) { this.data = data; }
	public void setDropItem(boolean b) { }
	public void setHurtEntities(boolean b) { }
}
