// Stand-in for Bukkit's Bukkit (Spigot 1.13.2 API): static calls answered by the stand-in server.
package org.bukkit;

import java.util.*;
import org.bukkit.block.data.BlockData;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;
import stubserver.Host;

public final class Bukkit {
	public static Server getServer() { return Host.host; }
	public static ConsoleCommandSender getConsoleSender() { return Host.host.console; }
	public static Collection<? extends Player> getOnlinePlayers() { return new ArrayList<>(Host.host.online); }
	public static OfflinePlayer getOfflinePlayer(String name) { return Host.host.player(name); }
	public static World getWorld(String name) { return Host.host.worlds.get(name); }
	public static BukkitScheduler getScheduler() { return Host.host.scheduler; }
	public static ScoreboardManager getScoreboardManager() { return Host.host.scoreboards; }
	public static Inventory createInventory(InventoryHolder holder, int size, String title) { return new Inventory(holder, size, title); }
	public static BlockData createBlockData(Material m) { return new BlockData(m); }
	/**
	 * Always 20 in this stub, whereas Bukkit returns the player limit set for the server.
	 */
	public static int getMaxPlayers() { return 20; }

	public static Player getPlayerExact(String name) {
		for (Player p : Host.host.online) if (p.getName().equalsIgnoreCase(name)) return p;
		return null;
	}

	/** The exact name, else the shortest online name that starts with it. */
	public static Player getPlayer(String name) {
		Player found = getPlayerExact(name);
		if (found != null) return found;
		for (Player p : Host.host.online) {
			if (p.getName().toLowerCase().startsWith(name.toLowerCase()) && (found == null || p.getName().length() < found.getName().length())) found = p;
		}
		return found;
	}

	public static int broadcastMessage(String message) {
		for (Player p : Host.host.online) p.sendMessage(message);
		getConsoleSender().sendMessage(message);
		return Host.host.online.size();
	}
}
