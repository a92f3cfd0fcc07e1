// Part of the stand-in for the Spigot 1.8.8 server and its API (stubs/): written from what PvP calls.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

/** Runs tasks on server ticks. */
public class BukkitScheduler {

	private final List<BukkitRunnable> tasks = new ArrayList<BukkitRunnable>();
	private long tick;

	public void scheduleSyncDelayedTask(JavaPlugin plugin, final Runnable task, long delay) {
		schedule(new BukkitRunnable() {
			public void run() {
				task.run();
			}
		}, delay, 0);
	}

	void schedule(BukkitRunnable task, long delay, long period) {
		task.nextTick = tick + delay;
		task.period = period;
		tasks.add(task);
	}

	/** Runs each task that is due, in the order it was scheduled; one with a delay of 0 is due at once. */
	public void runDueTasks() {
		for (BukkitRunnable task : new ArrayList<BukkitRunnable>(tasks)) {
			if (!task.cancelled && (task.nextTick <= tick)) {
				task.run();
				// Period 0 runs once here; a Bukkit timer with period 0 repeats every tick.
				task.nextTick = tick + task.period;
			}
			if (task.cancelled || (task.nextTick <= tick)) {
				tasks.remove(task);
			}
		}
	}

	public void tick() {
		tick++;
		runDueTasks();
	}
}
