// Stand-in for Bukkit 1.8's HelpMap: a topic for each command the server knows, such as "/ts".
package org.bukkit.help;

public interface HelpMap {

	HelpTopic getHelpTopic(String topicName);
}
