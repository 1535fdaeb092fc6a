// Stand-in for Bukkit's GameMode (Spigot 1.13.2 API).
package org.bukkit;

public enum GameMode { CREATIVE, SURVIVAL, ADVENTURE, SPECTATOR }
