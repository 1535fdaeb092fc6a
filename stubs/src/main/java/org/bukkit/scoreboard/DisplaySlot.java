// Stand-in for Bukkit's DisplaySlot (Spigot 1.13.2 API).
package org.bukkit.scoreboard;

public enum DisplaySlot { BELOW_NAME, PLAYER_LIST, SIDEBAR }
