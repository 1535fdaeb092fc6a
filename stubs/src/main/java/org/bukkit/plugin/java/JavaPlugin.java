// Stand-in for Bukkit's JavaPlugin (Spigot 1.13.2 API): a plug-in's description, config and commands.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;
import stubserver.Host;

public abstract class JavaPlugin implements Plugin {
	private PluginDescriptionFile description;
	private File configFile;
	private FileConfiguration config;
	private boolean enabled;

	/** Called by the stand-in server after it made the plug-in's main class; the data folder is plugins/NAME. */
	public final void init(PluginDescriptionFile description) {
		this.description = description;
		configFile = new File("plugins/" + getName(), "config.yml");
	}

	public void onLoad() { }
	public void onEnable() { }
	public void onDisable() { }

	public final void setEnabled(boolean enabled) {
		if (this.enabled == enabled) return;
		this.enabled = enabled;
		if (enabled) onEnable();
		else onDisable();
	}

	public final String getName() { return description.getName(); }
	public final PluginDescriptionFile getDescription() { return description; }
	public final Server getServer() { return Bukkit.getServer(); }

	/**
	 * Reads only the file on disk; Bukkit also takes defaults from the jar's config.yml.
	 */
	public FileConfiguration getConfig() { if (config == null) config = YamlConfiguration.loadConfiguration(configFile); return config; }

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public PluginCommand getCommand(String name) {
		// No fallback to the name:command form that Bukkit also tries.
		PluginCommand c = Host.host.commands.get(name.toLowerCase());
		return c != null && c.getPlugin() == this ? c : null;
	}
}
