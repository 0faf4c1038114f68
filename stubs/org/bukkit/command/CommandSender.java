// Stand-in for Bukkit 1.8's CommandSender, with what it inherits from Permissible and ServerOperator.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	String getName();

	boolean hasPermission(String name);

	boolean isOp();
}
