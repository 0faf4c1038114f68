// Stand-in for Bukkit 1.8's PlayerJoinEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {

	public PlayerJoinEvent(Player playerJoined, String joinMessage) { super(playerJoined, joinMessage); }

	public String getJoinMessage() { return message; }

	public void setJoinMessage(String joinMessage) { message = joinMessage; }
}
