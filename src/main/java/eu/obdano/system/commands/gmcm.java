/*
 * Sets a player's game mode from one digit used as an index into modes, e.g. /gm 1 gives CREATIVE.
 * A player without gm.system is refused, and any other arguments get the usage line.
 */
package eu.obdano.system.commands;

import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class gmcm implements CommandExecutor {
	
	private GameMode[] modes = {GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR};

	@Override
	public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
		
		// matches needs the whole argument to be a single digit from 0 to 3, so "10" or "1a" fails
		// and the index always stays inside modes.
		if (args.length == 1 && args[0].matches("[0-3]")) {
			Player p = (Player) commandSender;
			if (p.hasPermission("gm.system")) {
				GameMode mode = this.modes[Integer.parseInt(args[0])];
				p.setGameMode(mode);
				p.sendMessage("§7➤ §c§lSystem§8▐ §7Du bist nun im §c§l" + mode + "§7 Modus !");
				p.playSound(p.getLocation(), Sound.BLAZE_BREATH, 10, 10);
				
			} else {
				p.sendMessage("§a§7➤ §c§lSystem§8▐ §c§lDas darfst du nicht!");
				
			}
			
		} else {
			commandSender.sendMessage("§7➤ §c§lSystem§8▐ §7Bitte benutze §e§l/gm §7(§b0-3§7]");
			
		}
		return true;
		
	}
	
}
