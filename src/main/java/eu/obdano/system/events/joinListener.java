/*
 * Handles joins: it sets the public join message, plays a sound and greets the joining player
 * privately. Operators first get an extra notice that they are OP, and the rest matches for every
 * player.
 */
package eu.obdano.system.events;

import eu.obdano.system.main.Main;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class joinListener implements Listener {

    @EventHandler
    public void on(PlayerJoinEvent e) {

        Player p = e.getPlayer();

        // Apart from the OP notice, both branches run the same three steps, so a change to the
        // join handling must be made in each branch.
        if (p.isOp()) {

            p.sendMessage("§7➤ §7§lDu bist §4§lOP §7!");
            // The player's name replaces every %Player% in JoinText. The default JoinNachricht has
            // no %Player%, and replace then leaves the text unchanged.
            e.setJoinMessage(Main.config.getString("Prefix") + Main.config.getString("JoinText").replace("%Player%", e.getPlayer().getName()));

            p.playSound(p.getLocation(), Sound.BLAZE_BREATH, 10, 10);

            p.sendMessage(Main.config.getString("Prefix") + Main.config.getString("JoinNachricht").replace("%Player%", e.getPlayer().getName()));


        } else {

            e.setJoinMessage(Main.config.getString("Prefix") + Main.config.getString("JoinText").replace("%Player%", e.getPlayer().getName()));
            p.playSound(p.getLocation(), Sound.BLAZE_BREATH, 10, 10);

            p.sendMessage(Main.config.getString("Prefix") + Main.config.getString("JoinNachricht").replace("%Player%", e.getPlayer().getName()));

        }

    }
}
