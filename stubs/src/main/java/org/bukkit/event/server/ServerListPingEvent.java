// Stand-in for Bukkit's ServerListPingEvent (Spigot 1.13.2 API).
package org.bukkit.event.server;

import org.bukkit.event.Event;

/**
 * Only the motd; Bukkit's also has the address and player counts.
 */
public class ServerListPingEvent extends Event {
	private String motd;

	public ServerListPingEvent(String motd) { this.motd = motd; }
	public String getMotd() { return motd; }
	public void setMotd(String s) { motd = s; }
}
