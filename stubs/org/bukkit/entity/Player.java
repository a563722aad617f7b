// Stand-in for the Bukkit 1.8 API: a player.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, CommandSender {
	String getDisplayName();

	void setDisplayName(String name);

	void setPlayerListName(String name);

	boolean isOp();

	GameMode getGameMode();

	void setGameMode(GameMode mode);

	void setLevel(int level);

	void playSound(Location location, Sound sound, float volume, float pitch);

	void setScoreboard(Scoreboard scoreboard);

	void sendPluginMessage(Plugin source, String channel, byte[] message);

	void setFoodLevel(int value);

	void setCompassTarget(Location location);
}
