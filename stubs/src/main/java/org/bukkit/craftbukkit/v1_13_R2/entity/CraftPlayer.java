// Stand-in for CraftBukkit's CraftPlayer (1.13.2): the player class the stand-in server creates, with its NMS handle.
package org.bukkit.craftbukkit.v1_13_R2.entity;

import net.minecraft.server.v1_13_R2.EntityPlayer;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	private final EntityPlayer handle = new EntityPlayer(this);

	public CraftPlayer(String name) { super(name); }
	public EntityPlayer getHandle() { return handle; }
}
