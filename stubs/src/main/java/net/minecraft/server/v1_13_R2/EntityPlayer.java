// Stand-in for NMS EntityPlayer (1.13.2): only the playerConnection field that System's title uses.
package net.minecraft.server.v1_13_R2;

import org.bukkit.entity.Player;

public class EntityPlayer {
	public PlayerConnection playerConnection;

	public EntityPlayer(Player player) { playerConnection = new PlayerConnection(player); }
}
