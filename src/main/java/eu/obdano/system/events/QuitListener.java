/*
 * Replaces the server's quit message with Prefix plus QuitText and plays a sound at the leaving
 * player's location.
 */
package eu.obdano.system.events;

import eu.obdano.system.main.Main;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener {


    @EventHandler
    public void on(PlayerQuitEvent e) {

        Player p = e.getPlayer();

        // %Player% becomes the leaving player's name, so the default text turns into that name
        // followed by "hat den Server verlassen".
        e.setQuitMessage(Main.config.getString("Prefix") + Main.config.getString("QuitText").replace("%Player%", e.getPlayer().getName()));

        p.playSound(p.getLocation(), Sound.BLAZE_BREATH, 10, 10);

    }

}
