// Stand-in for Bukkit 1.8's Plugin.
package org.bukkit.plugin;

public interface Plugin {
}
