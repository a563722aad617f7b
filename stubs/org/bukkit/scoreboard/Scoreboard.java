// Stand-in for the Bukkit 1.8 API: a scoreboard.
package org.bukkit.scoreboard;

public interface Scoreboard {
	Objective registerNewObjective(String name, String criteria);
}
