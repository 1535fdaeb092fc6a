// Stand-in for Bukkit's PlayerLoginEvent (Spigot 1.13.2 API): a login that listeners may refuse.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent extends PlayerEvent {
	public enum Result { ALLOWED, KICK_FULL, KICK_BANNED, KICK_WHITELIST, KICK_OTHER }

	private Result result = Result.ALLOWED;
	private String message = "";

	public PlayerLoginEvent(Player player) { super(player); }
	public Result getResult() { return result; }
	public String getKickMessage() { return message; }

	public void disallow(Result r, String s) { result = r; message = s; }
}
