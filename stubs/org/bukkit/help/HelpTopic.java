// Stand-in for Bukkit 1.8's HelpTopic.
package org.bukkit.help;

public abstract class HelpTopic {
}
