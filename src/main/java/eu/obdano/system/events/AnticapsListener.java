/*
 * Cancels any chat message with five or more uppercase letters and tells only the sender why,
 * using the Prefix and Caps config texts.
 */
package eu.obdano.system.events;

import eu.obdano.system.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AnticapsListener implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {

        String message = e.getMessage();
        int maximal = 5;

        int count = 0;

        for (char s : message.toCharArray()) {

            if (Character.isUpperCase(s)) {

                count++;
            }
        }

        // This is an absolute count, not a ratio: "Hello World From ABC" has 6 capitals and is
        // blocked, while a 4-capital message passes however short it is.
        if (count >= maximal) {

           e.setCancelled(true);
           e.getPlayer().sendMessage(Main.config.getString("Prefix") + Main.config.getString("Caps"));

        }

    }

}
