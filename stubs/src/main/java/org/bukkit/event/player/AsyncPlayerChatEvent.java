// Stand-in for Bukkit's AsyncPlayerChatEvent (Spigot 1.13.2 API): the stand-in server fires it on the console thread.
package org.bukkit.event.player;

import java.util.Set;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class AsyncPlayerChatEvent extends PlayerEvent implements Cancellable {
	private String message, format = "<%1$s> %2$s";
	private final Set<Player> recipients;
	private boolean cancelled;

	/**
	 * The async flag is ignored here; Bukkit's isAsynchronous reports it.
	 */
	public AsyncPlayerChatEvent(boolean async, Player who, String message, Set<Player> players) {
		super(who);
		this.message = message;
		recipients = players;
	}

	public String getMessage() { return message; }
	public void setMessage(String s) { message = s; }
	public String getFormat() { return format; }
	public void setFormat(String s) { format = s; }
	public Set<Player> getRecipients() { return recipients; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean b) { cancelled = b; }
}
