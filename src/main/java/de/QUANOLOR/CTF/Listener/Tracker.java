/*
 * When a player interacts holding a compass whose name contains "Tracker", aims that compass at
 * the location of the closest qualifying player found by one scan of everyone online, and reports
 * that player's name and distance in chat, or only that nobody was found.
 */
package de.QUANOLOR.CTF.Listener;

import de.QUANOLOR.CTF.main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class Tracker implements Listener {

	@EventHandler
	public void onTrack(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (e.getItem() != null && e.getItem().getType() == Material.COMPASS) {
			if (e.getItem().getItemMeta().getDisplayName() != null && e.getItem().getItemMeta().getDisplayName().contains("Tracker")) {
				// The nearest other player in the same world who is not a spectator.
				Player target = null;
				for (Player all : Bukkit.getOnlinePlayers()) {
					if (all != p && all.getWorld() == p.getWorld() && all.getGameMode() != GameMode.SPECTATOR
							&& (target == null || all.getLocation().distance(p.getLocation()) < target.getLocation().distance(p.getLocation()))) {
						target = all;
					}
				}
				if (target == null) {
					p.sendMessage(main.pr + " §cKein Spieler gefunden!");
					return;
				}
				p.setCompassTarget(target.getLocation());
				// The int cast truncates, so 5.9 blocks shows as 5 Blöcke.
				p.sendMessage(main.pr + " §6Tracker§8: §e" + target.getDisplayName() + " §7(" + (int) target.getLocation().distance(p.getLocation()) + " Blöcke)");
			}
		}
	}
}
