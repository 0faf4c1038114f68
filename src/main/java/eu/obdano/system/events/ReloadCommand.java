/*
 * Catches /reload and /rl, in any letter case, from players with system.reload and cancels them.
 * It then reloads the server between two configured broadcasts, Reload and ReloadAbgeschlossen.
 */
package eu.obdano.system.events;

import eu.obdano.system.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class ReloadCommand implements Listener {

    @EventHandler
    public void onReload(PlayerCommandPreprocessEvent e) {

        // The label is the first word after the slash: "/RL now" gives "RL".
        String name = e.getMessage().substring(1).split(" ")[0];

        if ((name.equalsIgnoreCase("reload") || name.equalsIgnoreCase("rl")) && e.getPlayer().hasPermission("system.reload")) {

            e.setCancelled(true);
            Bukkit.getServer().broadcastMessage(Main.config.getString("Prefix") + Main.config.getString("Reload"));
            Bukkit.reload();
            Bukkit.getServer().broadcastMessage(Main.config.getString("Prefix") + Main.config.getString("ReloadAbgeschlossen"));

        }

    }

}
