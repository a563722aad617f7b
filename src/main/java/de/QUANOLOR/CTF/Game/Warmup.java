/*
 * Prepares the online players for play and teleports them to one of four configured spots. Each
 * portMap variant loops over all online players, whatever player is passed in. It clears their
 * inventory, gives the Items_Lobby.getBarbar loadout, sets the level to 0, switches them to
 * survival and teleports them to the location from its own config section. Lobby calls the
 * variants on successive countdown seconds and ends with portMap.
 */
package de.QUANOLOR.CTF.Game;

import de.QUANOLOR.CTF.Items.Items_Lobby;
import de.QUANOLOR.CTF.main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Warmup implements Listener{
	
			
		/**
		 * Lobby calls this inside its own player loop, so each player is processed once for every
		 * online player.
		 */
		public static void portMap(Player p){
		
			for(Player all : Bukkit.getOnlinePlayers()){
				
			// Clearing comes first because getBarbar only overwrites slots 0 and 1 and would leave
			// other items in place.
			all.getInventory().clear();
			Items_Lobby.getBarbar(all);
			// 00 is an octal literal equal to 0.
			all.setLevel(00);
			all.setGameMode(GameMode.SURVIVAL);
				
			// Each variant reads world and coordinates from its own key: Game, Game2, Game3 or Game4.
			World w = Bukkit.getServer().getWorld(main.plugin.getConfig().getString("Game.World"));
			double x = main.plugin.getConfig().getDouble("Game.X");
			double y = main.plugin.getConfig().getDouble("Game.Y");
			double z = main.plugin.getConfig().getDouble("Game.Z");
			all.teleport(new Location(w, x, y, z));
			}
		}
		
/**
 * World and coordinates come from the Game2 keys; if a key is missing, getDouble gives 0.
 */
public static void portMap1(Player p){
		
			for(Player all : Bukkit.getOnlinePlayers()){
				
				all.getInventory().clear();
				Items_Lobby.getBarbar(all);
				all.setLevel(00);
				all.setGameMode(GameMode.SURVIVAL);
				
			World w = Bukkit.getServer().getWorld(main.plugin.getConfig().getString("Game2.World"));
			double x = main.plugin.getConfig().getDouble("Game2.X");
			double y = main.plugin.getConfig().getDouble("Game2.Y");
			double z = main.plugin.getConfig().getDouble("Game2.Z");
			all.teleport(new Location(w, x, y, z));
			}
		}


/**
 * World and coordinates come from the Game3 keys.
 */
public static void portMap3(Player p){
	
	for(Player all : Bukkit.getOnlinePlayers()){
		
		all.getInventory().clear();
		Items_Lobby.getBarbar(all);
		all.setLevel(00);
		all.setGameMode(GameMode.SURVIVAL);
		
	World w = Bukkit.getServer().getWorld(main.plugin.getConfig().getString("Game3.World"));
	double x = main.plugin.getConfig().getDouble("Game3.X");
	double y = main.plugin.getConfig().getDouble("Game3.Y");
	double z = main.plugin.getConfig().getDouble("Game3.Z");
	all.teleport(new Location(w, x, y, z));
	}
}

/**
 * World and coordinates come from the Game4 keys.
 */
public static void portMap4(Player p){
	
	for(Player all : Bukkit.getOnlinePlayers()){
		
		all.getInventory().clear();
		Items_Lobby.getBarbar(all);
		all.setLevel(00);
		all.setGameMode(GameMode.SURVIVAL);
		
	// Bukkit's getWorld returns null when no loaded world matches the configured name.
	World w = Bukkit.getServer().getWorld(main.plugin.getConfig().getString("Game4.World"));
	double x = main.plugin.getConfig().getDouble("Game4.X");
	double y = main.plugin.getConfig().getDouble("Game4.Y");
	double z = main.plugin.getConfig().getDouble("Game4.Z");
	all.teleport(new Location(w, x, y, z));
	}
}
	}
