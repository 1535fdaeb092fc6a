// Stand-in for Bukkit's Cancellable (Spigot 1.13.2 API).
package org.bukkit.event;

public interface Cancellable {
	boolean isCancelled();
	void setCancelled(boolean cancel);
}
