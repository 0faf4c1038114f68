// Stand-in for Bukkit 1.8's PlayerEvent; here it also holds the message that each subclass names.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public abstract class PlayerEvent {

	protected final Player player;
	protected String message;

	protected PlayerEvent(Player who, String message) {
		this.player = who;
		this.message = message;
	}

	public final Player getPlayer() { return player; }
}
