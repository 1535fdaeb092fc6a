// Stand-in for Bukkit's Sign (Spigot 1.13.2 API): a sign block's state with four lines.
package org.bukkit.block;

public class Sign extends BlockState {
	private final String[] lines = {"", "", "", ""};

	public String[] getLines() { return lines; }
	public void setLine(int i, String line) { lines[i] = line; }
}
