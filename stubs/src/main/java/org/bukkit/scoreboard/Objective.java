// Stand-in for Bukkit's Objective (Spigot 1.13.2 API); getScores() is a plain extra getter for the stand-in server.
package org.bukkit.scoreboard;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {
	private final Scoreboard scoreboard;
	private final String name;
	final Map<String, Integer> scores = new LinkedHashMap<>();

	Objective(Scoreboard scoreboard, String name) { this.scoreboard = scoreboard; this.name = name; }

	public String getDisplayName() { return name; }

	public void setDisplaySlot(DisplaySlot slot) {
		scoreboard.slots.values().remove(this);
		if (slot != null) scoreboard.slots.put(slot, this);
	}

	public Score getScore(String entry) { return new Score(this, entry); }

	// Entry -> score, in the order the entries were first set (not in Bukkit's API).
	public Map<String, Integer> getScores() { return Collections.unmodifiableMap(scores); }
}
