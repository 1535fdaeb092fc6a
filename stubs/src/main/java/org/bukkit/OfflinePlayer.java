// Stand-in for Bukkit's OfflinePlayer (Spigot 1.13.2 API): only what System calls.
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {
	UUID getUniqueId();
}
