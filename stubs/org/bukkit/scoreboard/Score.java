// Stand-in for the Bukkit 1.8 API: the score of one entry.
package org.bukkit.scoreboard;

public interface Score {
	void setScore(int score);
}
