// Stand-in for Bukkit's BukkitTask (Spigot 1.13.2 API): a task of the stand-in scheduler.
package org.bukkit.scheduler;

public class BukkitTask {
	final int id;
	final Runnable runnable;
	final long period;
	long due;
	boolean cancelled;

	BukkitTask(int id, Runnable runnable, long due, long period) { this.id = id; this.runnable = runnable; this.due = due; this.period = period; }
}
