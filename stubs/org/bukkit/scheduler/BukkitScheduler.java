// Stand-in for Bukkit 1.8's BukkitScheduler; delay and period are in ticks.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {

	BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period);
}
