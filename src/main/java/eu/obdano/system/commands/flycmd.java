/*
 * Toggles flight for players holding fly.system and remembers by UUID whom it enabled; anyone else
 * gets a refusal message.
 */
package eu.obdano.system.commands;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class flycmd implements CommandExecutor {
	
	/**
	 * Players this executor turned flight on for, kept in memory per executor instance. Nothing
	 * here removes an entry on logout, so a returning player's next call turns flight off.
	 */
	private ArrayList<UUID> fly = new ArrayList<UUID>();

	@Override
	  public boolean onCommand(CommandSender commandSender, Command command,String label, String[] args) {
		Player p = (Player)commandSender;
		    if (p.hasPermission("fly.system")) {
		      // Membership decides the direction: the first call adds the UUID and enables flying,
		      // and the second removes it and clears both flight flags.
		      if (this.fly.contains(p.getUniqueId())) {
		        p.setAllowFlight(false);
		        p.setFlying(false);
		        this.fly.remove(p.getUniqueId());
		        p.sendMessage("§7➤ §c§lSystem§8▐ §7Du kannst nun nicht mehr §a§lFliegen§7 !");
		        p.playSound(p.getLocation(), Sound.BLAZE_BREATH, 10, 10);
		      } else {
		        p.setAllowFlight(true);
		        p.setFlying(true);
		        this.fly.add(p.getUniqueId());
		        p.sendMessage("§7➤ §c§lSystem§8▐ §7Du kannst nun §c§lFliegen§7 !");
		        p.playSound(p.getLocation(), Sound.BLAZE_BREATH, 10, 10);
		      } 
		      return true;
		    } else {
		      p.sendMessage("§a§7➤ §c§lSystem§8▐ §c§lDas darfst du nicht!");
		    } 
		    return false;
		  }
}
