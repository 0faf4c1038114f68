/*
 * Cancels any player command whose label has no help topic, e.g. "gibtsnicht" from "/gibtsnicht
 * 1", and answers with Prefix followed by the UknowCommand text.
 */
package eu.obdano.system.events;

import eu.obdano.system.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class UknowCommand implements Listener {

    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent e) {

        String name = e.getMessage().substring(1).split(" ")[0];

        if (Bukkit.getHelpMap().getHelpTopic("/" + name) == null) {

            e.setCancelled(true);
            e.getPlayer().sendMessage(Main.config.getString("Prefix") + Main.config.getString("UknowCommand"));

        }

    }

}
