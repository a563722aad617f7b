/*
 * Runs the pre-round countdown as a sync task repeating every 20 ticks, about once a second. For
 * the values 4 to 1 it sends everyone through Warmup's map spots with sounds. At zero it starts
 * Restart, sends everyone to the Game spot and cancels itself.
 */
package de.QUANOLOR.CTF.Game;

import de.QUANOLOR.CTF.Listener.Utils_stuff;
import de.QUANOLOR.CTF.main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Lobby implements Listener{

	/**
	 * Scheduler id of this countdown, kept so the task can cancel itself.
	 */
	static int cd = 0;

	public static void launchCountdown(){

		cd = Bukkit.getScheduler().scheduleSyncRepeatingTask(main.plugin, new Runnable() {
		// The first run is immediate, and with two players online i drops to 10 there, so 0 comes
		// on the 11th run, about ten seconds in.
		int i = 11;
			public void run() {
				
				// The count only moves while exactly two players are online; with any other number
				// it holds.
				// The restart countdown starts once, on the tick the count reaches 0.
				if(Bukkit.getOnlinePlayers().size() == 2){
					i--;
					if(i == 0){
						Restart.launchCountdown();
					}
				}
				// This loop runs whatever the player count is, so if the count holds on a value
				// from 4 to 1, the matching teleport and sounds repeat each second.
				for(Player all : Bukkit.getOnlinePlayers()){
					if(i == 20 | i == 10 | i == 5 | i == 4 | i == 3 | i == 2 | i == 1){
					all.sendMessage(main.pr + " §6Die Runde beginnt in §e" + i + " §6Sekunden!");
				}
				if(i == 4){
					Warmup.portMap4(all);
					Utils_stuff.playSoundToPlayer(all, Sound.ENDERMAN_TELEPORT);
					Utils_stuff.playSoundToPlayer(all, Sound.ENDERMAN_TELEPORT);
					Utils_stuff.playSoundToPlayer(all, Sound.ENDERMAN_TELEPORT);
				}
				if(i == 3){
					Warmup.portMap3(all);
					Utils_stuff.playSoundToPlayer(all, Sound.ENDERMAN_TELEPORT);
					Utils_stuff.playSoundToPlayer(all, Sound.ENDERMAN_TELEPORT);
					Utils_stuff.playSoundToPlayer(all, Sound.ENDERMAN_TELEPORT);
				}
				if(i == 2){
					Warmup.portMap1(all);
					Utils_stuff.playSoundToPlayer(all, Sound.ENDERMAN_TELEPORT);
					Utils_stuff.playSoundToPlayer(all, Sound.ENDERMAN_TELEPORT);
					Utils_stuff.playSoundToPlayer(all, Sound.ENDERMAN_TELEPORT);
				}
				if(i == 1){
					Warmup.portMap4(all);
					Utils_stuff.playSoundToPlayer(all, Sound.ENDERMAN_TELEPORT);
					Utils_stuff.playSoundToPlayer(all, Sound.ENDERMAN_TELEPORT);
					Utils_stuff.playSoundToPlayer(all, Sound.ENDERMAN_TELEPORT);
				}
				if(i == 0){
					Warmup.portMap(all);
					Utils_stuff.playSoundToPlayer(all, Sound.LEVEL_UP);
					Bukkit.getScheduler().cancelTask(cd);
				}
		}}
			}, 0L, 20L);
	}
}
