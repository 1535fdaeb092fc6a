/*
 * Cancels the block change of falling blocks made of packed ice, magma, diamond, emerald, iron or
 * gold, so such a block doesn't become a placed block. Other materials and other entities behave
 * as usual.
 */
package de.talbebex.system.listener;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityChangeBlockEvent;

public class fallingBlockListener implements Listener {

	@EventHandler
	public void onFBlock(EntityChangeBlockEvent e) {
		if(e.getEntity().getType() == EntityType.FALLING_BLOCK) {
			FallingBlock fblock = (FallingBlock) e.getEntity();
			// The checks don't depend on each other; any single match cancels the event.
			if(fblock.getBlockData().getMaterial() == Material.PACKED_ICE) {
				e.setCancelled(true);
			}
			if(fblock.getBlockData().getMaterial() == Material.MAGMA_BLOCK) {
				e.setCancelled(true);
			}
			if(fblock.getBlockData().getMaterial() == Material.DIAMOND_BLOCK) {
				e.setCancelled(true);
			}
			if(fblock.getBlockData().getMaterial() == Material.EMERALD_BLOCK) {
				e.setCancelled(true);
			}
			if(fblock.getBlockData().getMaterial() == Material.IRON_BLOCK) {
				e.setCancelled(true);
			}
			if(fblock.getBlockData().getMaterial() == Material.GOLD_BLOCK) {
				e.setCancelled(true);
			}
		}
	}
}
