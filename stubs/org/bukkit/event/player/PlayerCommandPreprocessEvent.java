// Stand-in for Bukkit 1.8's PlayerCommandPreprocessEvent: a command line, seen before it runs.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerCommandPreprocessEvent extends PlayerEvent {

	private boolean cancel;

	public PlayerCommandPreprocessEvent(Player player, String message) { super(player, message); }

	public String getMessage() { return message; }

	public boolean isCancelled() { return cancel; }

	public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
