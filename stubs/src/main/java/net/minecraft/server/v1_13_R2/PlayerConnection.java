// Stand-in for NMS PlayerConnection (1.13.2): prints title and subtitle packets as output lines.
package net.minecraft.server.v1_13_R2;

import org.bukkit.entity.Player;
import stubserver.Host;

public class PlayerConnection {
	private final Player player;

	public PlayerConnection(Player player) { this.player = player; }

	public void sendPacket(PacketPlayOutTitle packet) {
		if (packet.action != PacketPlayOutTitle.EnumTitleAction.TIMES) Host.print("[" + player.getName() + " " + packet.action.name().toLowerCase() + "] " + packet.text.text);
	}
}
