/*
 * Broadcasts the joined arguments to the whole server for senders holding system.bc, after the
 * configured prefix. A player sender also hears an anvil sound. With no arguments it only replies
 * with a usage line.
 */
package eu.obdano.system.commands;

import eu.obdano.system.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class bccmd implements CommandExecutor {

	

	@Override
	public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
		
		if (args.length >= 1) {
			StringBuilder stringBuilder = new StringBuilder();
			// Each argument gets one trailing space, so /bc &aHi all becomes "§aHi all " once the
			// & codes are converted on the next step; the prefix itself is not converted.
			for (String arg : args) {
				stringBuilder.append(arg).append(" ");
			}
			Player p = commandSender instanceof Player ? (Player) commandSender : null;
			if (commandSender.hasPermission("system.bc")) {
				Bukkit.getServer().broadcastMessage(Main.config.getString("Prefix")  + ChatColor.translateAlternateColorCodes('&', stringBuilder.toString()));
				if (p != null) p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 1);
				
			} else {
				commandSender.sendMessage("§cDas darfst du nicht");
				
			}
			
		} else {
			commandSender.sendMessage("§7➤ §c§lSystem§8▐ §7Bitte benutze §e§l/bc §7(§bNachricht§7]");
			
		}
		return true;
		
		
	}
	
}
