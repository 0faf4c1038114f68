/*
 * Sends the configured prefix joined with the "ShopText" config value to the sender. It then plays
 * a wither death sound at volume and pitch 10 for that player.
 */
package eu.obdano.system.commands;

import eu.obdano.system.main.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class shopcmd implements CommandExecutor {
	
	@Override
	  public boolean onCommand(CommandSender commandSender, Command command,String label, String[] args) {
		Player p = (Player)commandSender;
		    commandSender.sendMessage(Main.config.getString("Prefix") + Main.config.getString("ShopText"));
		    p.playSound(p.getLocation(), Sound.WITHER_DEATH, 10, 10);
		    
		    return false;
		  }
}
