// Stand-in for a Bukkit 1.8 scoreboard with its one objective on the stand-in server.
package standin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

class Board implements Scoreboard, Objective {
	private final Map<String, Integer> scores = new HashMap<>();
	private String displayName = "";
	DisplaySlot slot;

	/**
	 * Ignores name and criteria and returns this same board, unlike Bukkit, which throws for a
	 * name already registered.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		return this;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		this.slot = slot;
	}

	public Score getScore(String entry) {
		return score -> scores.put(entry, score);
	}

	public String toString() {
		StringBuilder text = new StringBuilder(displayName.trim());
		scores.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
				.forEach(e -> text.append(" | ").append(e.getKey().trim()));
		return text.toString();
	}
}
