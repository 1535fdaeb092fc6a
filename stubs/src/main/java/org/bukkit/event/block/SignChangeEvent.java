// Stand-in for Bukkit's SignChangeEvent (Spigot 1.13.2 API).
package org.bukkit.event.block;

import org.bukkit.event.Event;

/**
 * Holds only the lines; Bukkit's also has the block, player and cancelling.
 */
public class SignChangeEvent extends Event {
	private final String[] lines;

	public SignChangeEvent(String[] lines) { this.lines = lines; }
	public String[] getLines() { return lines; }
	public String getLine(int i) { return lines[i]; }
	public void setLine(int i, String line) { lines[i] = line; }
}
