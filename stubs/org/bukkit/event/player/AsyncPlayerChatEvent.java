// Stand-in for Bukkit 1.8's AsyncPlayerChatEvent: a chat line that a listener may cancel.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {

	private boolean cancel;

	public AsyncPlayerChatEvent(Player who, String message) { super(who, message); }

	public String getMessage() { return message; }

	public boolean isCancelled() { return cancel; }

	public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
