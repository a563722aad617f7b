/*
 * Puts every joining player into a lobby state, and announces joins and quits in chat with
 * colour-coded German messages.
 */
package de.QUANOLOR.CTF.Listener;

import de.QUANOLOR.CTF.Items.Items_Lobby;
import de.QUANOLOR.CTF.main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Join implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		e.setJoinMessage("§7> §e"+p.getDisplayName()+" §3hat das Spiel betreten!");
		
		// Clearing first means the lobby items are the only inventory contents afterwards.
		p.getInventory().clear();
		Items_Lobby.getLobbyItems(p);
		p.setGameMode(GameMode.SURVIVAL);
		
		p.setPlayerListName("§f"+p.getName());
		
		// The lobby position comes from the plugin config keys Lobby.World, Lobby.X, Lobby.Y and
		// Lobby.Z, and the world is looked up by that name.
		World w = Bukkit.getServer().getWorld(main.plugin.getConfig().getString("Lobby.World"));
		double x = main.plugin.getConfig().getDouble("Lobby.X");
		double y = main.plugin.getConfig().getDouble("Lobby.Y");
		double z = main.plugin.getConfig().getDouble("Lobby.Z");
		p.teleport(new Location(w, x, y, z));


	}
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
	 Player p = e.getPlayer();
	 
	 e.setQuitMessage(main.pr + " §a"+p.getDisplayName()+" §ehat das Spiel verlassen!");
		
	}
}
