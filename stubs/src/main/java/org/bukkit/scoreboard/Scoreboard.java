// Stand-in for Bukkit's Scoreboard (Spigot 1.13.2 API): objectives by name and by display slot.
package org.bukkit.scoreboard;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
	private final Map<String, Objective> objectives = new HashMap<>();
	final Map<DisplaySlot, Objective> slots = new EnumMap<>(DisplaySlot.class);

	Scoreboard() { }

	/**
	 * The criteria argument is ignored here; Bukkit keeps it for getCriteria().
	 */
	public Objective registerNewObjective(String name, String criteria) {
		if (objectives.containsKey(name)) throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
		Objective o = new Objective(this, name);
		objectives.put(name, o);
		return o;
	}

	public Objective getObjective(String name) { return objectives.get(name); }
	public Objective getObjective(DisplaySlot slot) { return slots.get(slot); }
}
