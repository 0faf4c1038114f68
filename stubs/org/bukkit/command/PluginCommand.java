// Stand-in for Bukkit 1.8's PluginCommand: a command of plugin.yml, run by the executor set on it.
package org.bukkit.command;

public final class PluginCommand extends Command {

	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) { this.executor = executor; }

	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		// Without an executor this gives false; Bukkit's falls back to the owning plugin.
		return executor != null && executor.onCommand(sender, this, commandLabel, args);
	}
}
