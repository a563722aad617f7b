/*
 * Shows a fixed sidebar scoreboard listing the round phases to a player who joins. onJoin passes
 * the player to updateScoreboard, which calls sendScoreboard only for players in survival mode.
 */
package de.QUANOLOR.CTF.Game;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class InGame implements Listener{
	
	public static void startGameGreen(Player player ,String[] args){
			
				
		}

	public void updateScoreboard(Player player) {
		int Kills = 0;
		int Deaths = 0;
		// Players in any other game mode keep whatever scoreboard they already have.
		if(player.getGameMode() == GameMode.SURVIVAL) {
			sendScoreboard(player, Kills, Deaths);
		}
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
	Player player = event.getPlayer();
	updateScoreboard(player);
	}
	
	public void sendScoreboard(Player player,int Kills, int Deaths) {
		ScoreboardManager sm = Bukkit.getScoreboardManager();
		// A fresh board on each call keeps the fixed objective name from clashing, because
		// registering the same name twice on one board throws.
		Scoreboard board = sm.getNewScoreboard();
		@SuppressWarnings("deprecation")
		Objective score = board.registerNewObjective("aaa", "bbb");
		score.setDisplayName("           §fctfserver.example      ");
		score.setDisplaySlot(DisplaySlot.SIDEBAR);
		// The sidebar sorts entries by score, highest first, so these lines show from 4 at the top
		// down to 1.
		score.getScore("§aPhasen:").setScore(4);
		score.getScore("                ").setScore(3);
		score.getScore("§a✔ §cLobbyphase").setScore(2);
		score.getScore("§a✔§aSpiel-Phase").setScore(1);
		player.setScoreboard(board);
	}	

}
