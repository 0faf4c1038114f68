// Stand-in for Bukkit 1.8's GameMode.
package org.bukkit;

public enum GameMode { CREATIVE, SURVIVAL, ADVENTURE, SPECTATOR }
