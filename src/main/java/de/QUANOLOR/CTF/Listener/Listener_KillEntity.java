/*
 * Handles a player killed by another player. The victim gets one of two random spectator messages,
 * is healed, fed and switched to spectator mode. The killer hears a level-up sound, and both the
 * server and the killer are told of the kill. The victim's names then get a cross marker, the
 * victim is pushed with a random velocity, and a BungeeCord plugin message asks the proxy to
 * connect them to the server named lobby.
 */
package de.QUANOLOR.CTF.Listener;

import de.QUANOLOR.CTF.main;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.util.Vector;

public class Listener_KillEntity implements Listener {

	Random r = new Random();
	List<String> list = new ArrayList<>();

	@EventHandler
	public void onDeath(EntityDeathEvent event) {
		// Only handle players killed by another player
		if (event.getEntity().getKiller() != null && event.getEntity() instanceof Player) {
			if (event.getEntity().getKiller() instanceof Player) {
				Player entity = (Player) event.getEntity();
				Player player = event.getEntity().getKiller();

				// The message list is filled on the first kill and reused for every kill after
				// that.
				if (list.isEmpty()) {
					list.add(main.pr + "§cDu Spectatest nun den Killer von dir!");
					list.add(main.pr + "§cDu bist nun Specator!");
				}

				entity.sendMessage(list.get(r.nextInt(list.size())));

				entity.setHealth(20);
				entity.setFoodLevel(20);
				entity.setGameMode(GameMode.SPECTATOR);

				Utils_stuff.playSoundToPlayer(player, Sound.LEVEL_UP);

				Bukkit.broadcastMessage(
						main.pr + " §6Der Spieler §c" + entity.getDisplayName() + " §6wurde von §a" + player.getDisplayName() + " §6getötet!");
				Bukkit.broadcastMessage(
						main.pr + " §c-§a1§cVerbleibender Spieler");

				player.sendMessage(main.pr + " §aDu hast §e" + entity.getDisplayName() + " §agetötet!");
				entity.setPlayerListName("§7[§c§lX§7] §e"+entity.getDisplayName()+"");
				entity.setDisplayName("§7[§c§lX§7] §e"+entity.getDisplayName()+"");
				entity.setVelocity(Vector.getRandom());

				// Send the killed player to the lobby server through BungeeCord
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(b);

				try {
					// The BungeeCord channel expects the subchannel Connect followed by the target
					// server name, each written as a UTF string.
					out.writeUTF("Connect");
					out.writeUTF("lobby");
				} catch (IOException e) {
					e.printStackTrace();
				}

				entity.sendPluginMessage(main.plugin, "BungeeCord", b.toByteArray());

			}

		}

	}

}
