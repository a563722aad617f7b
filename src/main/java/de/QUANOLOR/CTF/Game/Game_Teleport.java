/*
 * Moves one player to the location stored under the Game.World, Game.X, Game.Y and Game.Z config
 * keys, read fresh on each call, then passes the player to Items_Ingame.getIngameItems2.
 */
package de.QUANOLOR.CTF.Game;

import de.QUANOLOR.CTF.Items.Items_Ingame;
import de.QUANOLOR.CTF.main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class Game_Teleport {
	
public static void startGame(Player player){
		
		World w = Bukkit.getServer().getWorld(main.plugin.getConfig().getString("Game.World"));
		double x = main.plugin.getConfig().getDouble("Game.X");
		double y = main.plugin.getConfig().getDouble("Game.Y");
		double z = main.plugin.getConfig().getDouble("Game.Z");
		player.teleport(new Location(w, x, y, z));
		Items_Ingame.getIngameItems2(player);
		
}

}
