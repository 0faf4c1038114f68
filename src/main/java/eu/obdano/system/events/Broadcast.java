/*
 * Broadcasts the Prefix and Bcnachricht config texts on a repeating timer.
 */
package eu.obdano.system.events;

import eu.obdano.system.main.Main;

import org.bukkit.Bukkit;

public class Broadcast {

    public static void schedule() {

        // The delays are in ticks, so at 20 ticks per second 1920 ticks repeat every 96 seconds.
        Bukkit.getScheduler().runTaskTimer(Main.instance, () ->
                Bukkit.getServer().broadcastMessage(Main.config.getString("Prefix") + Main.config.getString("Bcnachricht")), 0L, 1920L);

    }

}
