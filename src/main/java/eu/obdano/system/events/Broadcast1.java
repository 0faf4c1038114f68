/*
 * Broadcasts the Prefix and Bcnachricht1 config texts on a repeating timer.
 */
package eu.obdano.system.events;

import eu.obdano.system.main.Main;

import org.bukkit.Bukkit;

public class Broadcast1 {

    public static void schedule() {

        // The delays are in ticks, so at 20 ticks per second 3600 ticks repeat every 180 seconds.
        Bukkit.getScheduler().runTaskTimer(Main.instance, () ->
                Bukkit.getServer().broadcastMessage(Main.config.getString("Prefix") + Main.config.getString("Bcnachricht1")), 0L, 3600L);

    }

}
