/*
 * Lets a player file a bug report. The reporter gets a confirmation and a sound, then every online
 * player holding bug.see.system gets two lines naming the reporter and the report text, plus a
 * cave sound.
 */
package eu.obdano.system.commands;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class bugcmd implements CommandExecutor {

	

	@Override
	public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
		
		
		
			
			
			if(args.length >= 1) {
				
		
				Player p = (Player)commandSender;
				
				
					p.sendMessage("§7➤ §c§lSystem§8▐ §7Du hast §aerfolgreich §7einen §cBUG §7reportet ! ");
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 1);
					
				
				String grund = "";
				
				// Rebuilds the text from all arguments, each followed by a space, so /bug door
				// stuck yields "door stuck ".
				for (int i = 0; i < args.length; i++) {
					grund += args[i] + " ";
				}
				
				for(Player players : Bukkit.getOnlinePlayers()) {
					if(players.hasPermission("bug.see.system")) {
						players.sendMessage("§7➤ §c§lSystem§8▐ §7Der Spieler §e§l" + p.getName() + "§7 hat ein §cBug §7reportet ");
						players.sendMessage("§7➤ §c§lSystem§8▐ §7 Mit der §cBegründung §7 | " +  grund + "§7 !");
						// The sound is played at the reporter's location, not at the recipient's.
						players.playSound(p.getLocation(), Sound.AMBIENCE_CAVE, 1, 1);
					}
				}
				
				
				}
					else {
				commandSender.sendMessage("§7➤ §c§lSystem§8▐ §7Bitte benutze §e§l/bug §7(§bBug-Text§7]");
				
			}
			
			
			return true;
			
		}
		
	}
