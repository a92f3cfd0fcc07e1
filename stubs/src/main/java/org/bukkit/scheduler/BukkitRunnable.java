// Part of the stand-in for the Spigot 1.8.8 server and its API (stubs/): written from what PvP calls.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	long nextTick;
	long period;
	boolean cancelled;

	/** Runs after the delay, then every period ticks until cancelled. */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		// No check for a task already scheduled, unlike Bukkit.
		plugin.getServer().getScheduler().schedule(this, delay, period);
	}

	public void cancel() {
		cancelled = true;
	}
}
