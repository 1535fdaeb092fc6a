// Stand-in for Bukkit's Listener (Spigot 1.13.2 API).
package org.bukkit.event;

public interface Listener {
}
