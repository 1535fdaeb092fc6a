package de.talbebex.system.listener;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class WoodBreakEvent implements Listener {

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		Block b = e.getBlock();
		// Only the logs straight above the broken log fall, up to the first block that is no log.
		if(b.getType().name().endsWith("_LOG")) {
			Block up = b.getRelative(BlockFace.UP);
			while(up.getType().name().endsWith("_LOG")) {
				up.breakNaturally();
				up = up.getRelative(BlockFace.UP);
			}
		}
	}
}
