// Stand-in for Bukkit 1.8's Player, with the members it inherits that the plug-in calls.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

	Location getLocation();

	UUID getUniqueId();

	Player getKiller();

	void playSound(Location location, Sound sound, float volume, float pitch);

	void setAllowFlight(boolean flight);

	void setFlying(boolean value);

	void setGameMode(GameMode mode);
}
