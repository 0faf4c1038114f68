/*
 * Listener with no handler methods, so it receives no events.
 */
package eu.obdano.system.events;

import org.bukkit.event.Listener;

public class InventoryListener implements Listener {
}
