// Stand-in for the Bukkit 1.8 API: makes scoreboards.
package org.bukkit.scoreboard;

public interface ScoreboardManager {
	Scoreboard getNewScoreboard();
}
