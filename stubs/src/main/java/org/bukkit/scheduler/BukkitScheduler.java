// Stand-in for Bukkit's BukkitScheduler (Spigot 1.13.2 API): every task runs on the server tick.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<BukkitTask> tasks = new ArrayList<>();
	private int nextId = 1;
	private long now;

	/** A delay of 0 runs on the next tick; a period of 0 repeats every tick, a negative one runs once. */
	private BukkitTask add(Runnable r, long delay, long period) {
		BukkitTask t = new BukkitTask(nextId++, r, now + Math.max(1, delay), period);
		tasks.add(t);
		return t;
	}

	public int scheduleSyncRepeatingTask(Plugin p, Runnable r, long delay, long period) { return add(r, delay, period).id; }
	public BukkitTask runTaskLater(Plugin p, Runnable r, long delay) { return add(r, delay, -1); }

	public void cancelTask(int id) { for (BukkitTask t : tasks) if (t.id == id) t.cancelled = true; }

	/** One server tick: runs the tasks that are due. */
	public void tick() {
		now++;
		for (BukkitTask t : new ArrayList<>(tasks)) {
			if (t.cancelled || t.due > now) continue;
			if (t.period < 0) t.cancelled = true;
			else t.due = now + Math.max(1, t.period);
			try {
				t.runnable.run();
			} catch (Throwable e) {
				System.err.println("Task #" + t.id + " generated an exception");
				e.printStackTrace();
			}
		}
		tasks.removeIf(t -> t.cancelled);
	}
}
