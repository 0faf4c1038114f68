// Stand-in for Bukkit 1.8's Bukkit class: hands the plug-in's static calls on to the stand-in server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.help.HelpMap;
import org.bukkit.scheduler.BukkitScheduler;
import standin.StandInServer;

public final class Bukkit {

	public static StandInServer server;

	public static Server getServer() { return server; }

	public static ConsoleCommandSender getConsoleSender() { return server.console; }

	public static BukkitScheduler getScheduler() { return server; }

	public static Collection<? extends Player> getOnlinePlayers() { return server.players.values(); }

	public static HelpMap getHelpMap() { return server; }

	public static void reload() { server.reload(); }
}
