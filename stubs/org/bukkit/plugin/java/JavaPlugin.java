// Stand-in for Bukkit 1.8's JavaPlugin: the base of the class that plugin.yml names as main.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() { return Bukkit.getServer(); }

	public PluginCommand getCommand(String name) { return Bukkit.server.commands.get(name); }
}
