// Stand-in for Bukkit's Event (Spigot 1.13.2 API).
package org.bukkit.event;

public abstract class Event {
}
