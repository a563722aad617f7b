// Stand-in for the Bukkit 1.8 API: the server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public interface Server {
	PluginManager getPluginManager();

	World getWorld(String name);

	void shutdown();

	Messenger getMessenger();

	BukkitScheduler getScheduler();

	Collection<? extends Player> getOnlinePlayers();

	ScoreboardManager getScoreboardManager();

	int broadcastMessage(String message);

	Inventory createInventory(InventoryHolder owner, int size, String title);
}
