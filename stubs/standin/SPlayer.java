// Stand-in for a Bukkit 1.8 player on the stand-in server.
package standin;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

class SPlayer implements Player {
	private final Host host;
	private final String name;
	final SInventory inventory = new SInventory(36, "Inventory");
	String displayName, listName;
	GameMode gameMode = GameMode.SURVIVAL;
	Location location, compassTarget;
	double health = 20;
	boolean op;
	Player killer;
	Inventory open;
	Scoreboard scoreboard;

	SPlayer(Host host, String name, Location location) {
		this.host = host;
		this.name = displayName = listName = name;
		this.location = location;
	}

	public void sendMessage(String message) {
		Host.print("[" + name + "] " + message);
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public void setPlayerListName(String name) {
		listName = name;
	}

	public boolean isOp() {
		return op;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	/**
	 * Empty in this stub, as are playSound, setFoodLevel, setVelocity and setFallDistance, which
	 * all change the player in Bukkit.
	 */
	public void setLevel(int level) {
	}

	public boolean teleport(Location to) {
		if (to.getWorld() == null) {
			return false;
		}
		location = to;
		return true;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public void sendPluginMessage(Plugin source, String channel, byte[] message) {
		host.pluginMessage(this, channel, message);
	}

	/**
	 * Any value is kept here, while Bukkit throws for health below zero or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public void setFoodLevel(int value) {
	}

	public void setVelocity(Vector velocity) {
	}

	public void setFallDistance(float distance) {
	}

	public void setCompassTarget(Location location) {
		compassTarget = location;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
	}

	public Player getKiller() {
		return killer;
	}
}
