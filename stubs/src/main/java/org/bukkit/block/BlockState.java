// Stand-in for Bukkit's BlockState (Spigot 1.13.2 API): the kept state of one stand-in Block.
package org.bukkit.block;

public class BlockState {
	public boolean update() { return true; }
}
