/*
 * Runs a second countdown, once a second from 11, that moves only while exactly one player is
 * online. At zero it cancels itself, calls the server shutdown and sends a BungeeCord Connect
 * plugin message asking the proxy to move the player to the server named lobby.
 */
package de.QUANOLOR.CTF.Game;

import de.QUANOLOR.CTF.main;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Restart implements Listener{

	static int cd = 0;

	public static void launchCountdown(){
		
		cd = Bukkit.getScheduler().scheduleSyncRepeatingTask(main.plugin, new Runnable() {
		int i = 11;
		
		public void run() {
			if(Bukkit.getOnlinePlayers().size() == 1){
			i--;
			
			for(Player all : Bukkit.getOnlinePlayers()){
				
				// The announcements and the zero step both sit inside the one-player check, so
				// nothing is sent while the count holds.
				if(i == 60 | i == 5 | i == 4 | i == 3 | i == 2 | i == 1 | i == 0){
				all.sendMessage(main.pr + " §cDer Server restartet in §e§l" + i + " §cSekunden!");
			}
	        if(i == 0){
					Bukkit.getScheduler().cancelTask(cd);
				Bukkit.getServer().shutdown();
						  ByteArrayOutputStream b = new ByteArrayOutputStream();
				            DataOutputStream out = new DataOutputStream(b);
				            try {
				                out.writeUTF("Connect");
				                out.writeUTF("lobby");
				            } catch (IOException e) {
				                e.printStackTrace();
				            }
				             
				           all.sendPluginMessage(main.plugin, "BungeeCord", b.toByteArray());
	        }

}
			}
		}
}, 0L, 20L);
	}
}
