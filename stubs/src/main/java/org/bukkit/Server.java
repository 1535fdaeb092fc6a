// Stand-in for Bukkit's Server (Spigot 1.13.2 API): what System asks of getServer(); stubserver.Host extends it.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() { return pluginManager; }
}
