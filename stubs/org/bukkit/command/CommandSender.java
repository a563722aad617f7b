// Stand-in for the Bukkit 1.8 API: who sends a command.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	String getName();
}
