// Stand-in for Bukkit's CommandExecutor (Spigot 1.13.2 API).
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
