/*
 * Handles player deaths. A victim killed by another player is told the killer's name and the
 * killer hears a sound. In both branches the server-wide death message ends up null.
 */
package eu.obdano.system.events;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class KillEvent implements Listener {

    @EventHandler
    public void onKill(PlayerDeathEvent e) {

        Player p = e.getEntity();
        final Player k = p.getKiller();

        // k is dereferenced only inside this branch, because a death with no killing player leaves
        // k null.
        if (p.getKiller() != null) {

            p.sendMessage("§7➤ §c§lSystem§8▐ §7Du wurdest von " + k.getName() + " §7getötet!");
            e.setDeathMessage(null);
            k.playSound(k.getLocation(), Sound.BLAZE_BREATH, 1, 1);
        } else {

            e.setDeathMessage("§7➤ §c§lSystem§8▐ §7Du bist gestorben!");
            e.setDeathMessage(null);

        }

    }

}
