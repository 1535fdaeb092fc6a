// Stand-in for Bukkit's CommandSender (Spigot 1.13.2 API): only what System calls.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	/** The console has every permission; Player answers for itself. */
	default boolean hasPermission(String name) { return true; }
}
