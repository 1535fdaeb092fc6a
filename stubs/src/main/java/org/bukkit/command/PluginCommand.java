// Stand-in for Bukkit's PluginCommand (Spigot 1.13.2 API): a plugin.yml command with its executor.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {
	private final Plugin plugin;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage, Plugin plugin) { super(name, usage == null ? "" : usage); this.plugin = plugin; }

	public Plugin getPlugin() { return plugin; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }

	/** Runs the executor; when it returns false the usage goes to the sender, as in Bukkit. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean ok = executor != null && executor.onCommand(sender, this, label, args);
		if (!ok && !getUsage().isEmpty()) for (String line : getUsage().replace("<command>", label).split("\n")) sender.sendMessage(line);
		return ok;
	}
}
