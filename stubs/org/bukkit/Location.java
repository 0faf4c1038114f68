// Stand-in for Bukkit 1.8's Location: the stand-in server has no world, so a place carries nothing.
package org.bukkit;

public class Location {
}
