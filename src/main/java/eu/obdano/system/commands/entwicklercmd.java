/*
 * Replies with three hard-coded lines crediting the developer, giving a web address and a closing
 * note, then plays a blaze breath sound. Unlike the sibling info commands, nothing here is read
 * from the config.
 */
package eu.obdano.system.commands;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class entwicklercmd implements CommandExecutor {
	
	@Override
	  public boolean onCommand(CommandSender commandSender, Command command,String label, String[] args) {
		Player p = (Player)commandSender;
		    commandSender.sendMessage("§e» §7Der Entwickler ist §c§lPluginDev");
		    commandSender.sendMessage("§e» §7https://plugins.example/system/");
		    commandSender.sendMessage("§e» §7Ich hoffe das Plugin gefällt euch §4§l<3");
		    p.playSound(p.getLocation(), Sound.BLAZE_BREATH, 10, 10);
		    
		    return false;
		  }
}
