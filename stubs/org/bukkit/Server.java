// Stand-in for Bukkit 1.8's Server, with the members the plug-in calls.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {

	int broadcastMessage(String message);

	PluginManager getPluginManager();
}
