/*
 * When its onJoin method is called with a join event, it replaces the join message shown to
 * players with a fixed text.
 */
package eu.obdano.system.daten;

import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class DatenJoin implements Listener {
	
		
	   
	    public void onJoin(PlayerJoinEvent event) {
			
	        event.getPlayer();
	        
	        
	        
	        
	        event.setJoinMessage("§7➤ §c§lSystem§8▐ §7Deine §cDaten §7wurden erfolgreich heruntergeladen §7!");	//JoinMessage Einstellung:
	        
	    }
		
	    
	}
