// Stand-in for Bukkit's Plugin (Spigot 1.13.2 API): the type in signatures; System's Main is a JavaPlugin.
package org.bukkit.plugin;

public interface Plugin {
}
